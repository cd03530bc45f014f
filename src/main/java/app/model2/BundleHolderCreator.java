/*
 * Acts as BundleHolder.CREATOR: it builds a BundleHolder from a Parcel and allocates BundleHolder
 * arrays of the requested size.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolderCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new BundleHolder(source);
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new BundleHolder[size];
	}

}
