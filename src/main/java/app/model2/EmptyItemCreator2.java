package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds EmptyItem2 from a Parcel; newArray returns an EmptyItem2-typed array.
 */
public final class EmptyItemCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new EmptyItem2(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EmptyItem2[i];
    }
}
