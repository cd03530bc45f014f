/*
 * Parcels only the inherited key: writeToParcel writes key and nothing else, so the Parcel
 * constructor has no fields of its own to read.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class PlainHeader extends BaseParcelItem
	implements Parcelable {

	public PlainHeader(){}
	
	public static final Parcelable.Creator<PlainHeader> CREATOR = new PlainHeaderCreator();

	public PlainHeader(Parcel in)
	{
		super(in);

	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(key);
	}

}
