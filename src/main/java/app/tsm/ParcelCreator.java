/*
 * Parcelable creator that rebuilds FrameData objects from a Parcel and allocates FrameData arrays
 * of the requested size.
 */
package app.tsm;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel data) {
		return new FrameData(data);
	}

	@Override
	public final Object[] newArray(int size) {
		return new FrameData[size];
	}

}
