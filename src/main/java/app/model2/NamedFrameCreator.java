/*
 * Backs NamedFrame.CREATOR, constructing NamedFrame objects from a Parcel and allocating
 * NamedFrame arrays of the requested size.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedFrameCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new NamedFrame(source);
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new NamedFrame[size];
	}

}
