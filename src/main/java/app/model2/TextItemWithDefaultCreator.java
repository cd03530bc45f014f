/*
 * Platform factory that rebuilds TextItemWithDefault instances from a Parcel and sizes typed
 * arrays for them.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextItemWithDefaultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TextItemWithDefault(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // The returned array has length i, with every slot null.
        return new TextItemWithDefault[i];
    }
}
