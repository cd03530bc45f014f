/*
 * Acts as PlainFrame.CREATOR, constructing PlainFrame objects from a Parcel and allocating
 * PlainFrame arrays of the requested size.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlainFrameCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new PlainFrame(source);
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new PlainFrame[size];
	}

}
