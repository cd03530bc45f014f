/*
 * Parcelable creator that rebuilds CardInfo objects from a Parcel and allocates CardInfo arrays of
 * the requested size for typed-array reads.
 */
package tsm.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class TsmConnectionCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel in) {
		return new CardInfo(in);
	}

	@Override
	public Object[] newArray(int size) {
		return new CardInfo[size];
	}

}
