/*
 * Parcelable list item with no fields of its own: only the type string is written, and the Parcel
 * constructor passes straight to the superclass.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class PermissionRequestItem extends BaseParcelItem {
    public static final Parcelable.Creator<PermissionRequestItem> CREATOR = new PermissionRequestItemCreator();

    public PermissionRequestItem() {
    }

    public PermissionRequestItem(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
    }
}
