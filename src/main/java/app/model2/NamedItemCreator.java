/*
 * Platform factory that rebuilds NamedItem instances from a Parcel and sizes typed arrays.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new NamedItem(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array has length i, with every slot null.
        return new NamedItem[i];
    }
}
