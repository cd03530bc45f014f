/*
 * Serves as TitledFrame.CREATOR, constructing TitledFrame objects from a Parcel and allocating
 * TitledFrame arrays of the requested size.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class TitledFrameCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {

		return new TitledFrame(source);
	}
	
	@Override
	public final Object[] newArray(int size) {

		return new TitledFrame[size];
	}

}
