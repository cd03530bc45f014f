/*
 * Acts as EmptyItem.CREATOR, turning a Parcel into an EmptyItem and allocating EmptyItem arrays.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyItemCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new EmptyItem(source);
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new EmptyItem[size];
	}

}
