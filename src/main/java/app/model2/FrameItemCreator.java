/*
 * Serves as FrameItem.CREATOR, building FrameItem objects from a Parcel and FrameItem arrays of
 * the given size.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class FrameItemCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {

		return new FrameItem(source);
	}
	
	@Override
	public final Object[] newArray(int size) {

		return new FrameItem[size];
	}

}
