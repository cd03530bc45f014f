/*
 * Serves as MapFrame.CREATOR, building MapFrame objects from a Parcel and allocating MapFrame
 * arrays.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class MapFrameCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {

		return new MapFrame(source);
	}
	
	@Override
	public final Object[] newArray(int size) {

		return new MapFrame[size];
	}

}
