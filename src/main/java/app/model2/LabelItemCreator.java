/*
 * Platform factory that rebuilds LabelItem instances from a Parcel and sizes typed arrays.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new LabelItem(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array has length i, with every slot null.
        return new LabelItem[i];
    }
}
