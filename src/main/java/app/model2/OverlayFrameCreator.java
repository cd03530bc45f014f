/*
 * Serves as OverlayFrame.CREATOR, rebuilding OverlayFrame objects from a Parcel and allocating
 * OverlayFrame arrays of the requested size.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class OverlayFrameCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {

		return new OverlayFrame(source);
	}
	
	@Override
	public final Object[] newArray(int size) {

		return new OverlayFrame[size];
	}

}
