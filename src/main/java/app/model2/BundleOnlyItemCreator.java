/*
 * Platform factory that rebuilds BundleOnlyItem instances from a Parcel and sizes typed arrays for
 * them.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleOnlyItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BundleOnlyItem(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // The returned array has length i, with every slot null.
        return new BundleOnlyItem[i];
    }
}
