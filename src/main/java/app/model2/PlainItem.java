/*
 * Field-less Parcelable list item: writeToParcel writes only the type string, and describeContents
 * reports no special contents such as file descriptors.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class PlainItem extends BaseParcelItem {
    public static final Parcelable.Creator<PlainItem> CREATOR = new PlainItemCreator();

    public PlainItem() {
    }

    public PlainItem(Parcel parcel) {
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
