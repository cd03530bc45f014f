/*
 * Creates ParcelableHolder objects from a Parcel and allocates ParcelableHolder arrays, for use as
 * a Parcelable.Creator of that type.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraItemCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new ParcelableHolder(source);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ParcelableHolder[size];
	}

}
