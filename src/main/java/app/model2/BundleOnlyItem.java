/*
 * Parcelable list item carrying one Bundle after the type string; the Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package app.model2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleOnlyItem extends BaseParcelItem {
    public static final Parcelable.Creator<BundleOnlyItem> CREATOR = new BundleOnlyItemCreator();
    public Bundle bundle;

    public BundleOnlyItem() {
    }

    public BundleOnlyItem(Parcel parcel) {
        super(parcel);
        this.bundle = parcel.readBundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The type is written before the bundle, mirroring the constructor, which reads the bundle
        // only after super(parcel).
        parcel.writeString(this.type);
        parcel.writeBundle(this.bundle);
    }
}
