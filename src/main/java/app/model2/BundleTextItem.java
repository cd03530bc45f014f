/*
 * Parcelable list item holding a Bundle plus title and subtitle strings, written after the type
 * and read back in the same order.
 */
package app.model2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleTextItem extends BaseParcelItem {
    public static final Parcelable.Creator<BundleTextItem> CREATOR = new BundleTextItemCreator();
    public Bundle bundle;
    public String subtitle;
    public String title;

    public BundleTextItem() {
    }

    public BundleTextItem(Parcel parcel) {
        super(parcel);
        this.bundle = parcel.readBundle();
        // Title and subtitle are both strings, so swapping their read or write order would
        // silently swap the values rather than fail.
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeBundle(this.bundle);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }
}
