/*
 * Parcelable list item with no own fields: only the type string travels through the parcel, and
 * describeContents reports no file descriptors.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleItem extends BaseParcelItem {
    public static final Parcelable.Creator<SimpleItem> CREATOR = new SimpleItemCreator();

    public SimpleItem() {
    }

    public SimpleItem(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
    }
}
