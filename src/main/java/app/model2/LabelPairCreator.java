/*
 * Acts as LabelPair.CREATOR, rebuilding LabelPair objects from a Parcel and allocating LabelPair
 * arrays.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelPairCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new LabelPair(source);
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new LabelPair[size];
	}

}
