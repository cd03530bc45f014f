/*
 * Backs ImageFrame.CREATOR, turning a Parcel into an ImageFrame through its Parcel constructor and
 * allocating ImageFrame arrays.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageFrameCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new ImageFrame(source);
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new ImageFrame[size];
	}

}
