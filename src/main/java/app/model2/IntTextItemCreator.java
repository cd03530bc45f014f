/*
 * Platform factory that rebuilds IntTextItem instances from a Parcel and sizes typed arrays for
 * them.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntTextItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new IntTextItem(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // The returned array has length i, with every slot null.
        return new IntTextItem[i];
    }
}
