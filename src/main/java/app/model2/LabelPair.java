/*
 * Parcels a title and subtitle after the inherited key; the two strings must be read in the order
 * written, title first.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelPair extends BaseParcelItem {

	public String title;
	public String subtitle;

	public LabelPair(){

	}

	public static final Parcelable.Creator<LabelPair> CREATOR = new LabelPairCreator();
	public LabelPair(Parcel in){
		super(in);

		title = in.readString();
		subtitle = in.readString();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(key);
		out.writeString(title);
		out.writeString(subtitle);
	}
}
