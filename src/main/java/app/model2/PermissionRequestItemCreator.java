package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds PermissionRequestItem from a Parcel; newArray returns a PermissionRequestItem-typed
 * array.
 */
public final class PermissionRequestItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PermissionRequestItem(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PermissionRequestItem[i];
    }
}
