/*
 * Platform factory that rebuilds PlainItem instances from a Parcel and sizes typed arrays.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlainItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PlainItem(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array has length i, with every slot null.
        return new PlainItem[i];
    }
}
