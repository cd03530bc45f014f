package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds BundleItem2 from a Parcel; newArray returns a BundleItem2-typed array.
 */
public final class BundleItemCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BundleItem2(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BundleItem2[i];
    }
}
