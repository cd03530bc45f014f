package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds TypedBundleItem from a Parcel; newArray returns a TypedBundleItem-typed array.
 */
public final class TypedBundleItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TypedBundleItem(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TypedBundleItem[i];
    }
}
