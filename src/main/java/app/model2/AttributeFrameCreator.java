/*
 * Rebuilds AttributeFrame objects from a Parcel and allocates AttributeFrame arrays; it serves as
 * AttributeFrame.CREATOR.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttributeFrameCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {

		return new AttributeFrame(source);
	}
	
	@Override
	public final Object[] newArray(int size) {

		return new AttributeFrame[size];
	}

}
