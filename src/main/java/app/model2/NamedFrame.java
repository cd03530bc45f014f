/*
 * Parcels a FrameData and a name string after the inherited key. The frame precedes the name in
 * both writeToParcel and the Parcel constructor, and that order must stay aligned.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.tsm.FrameData;

public class NamedFrame extends BaseParcelItem {

	public FrameData frame;
	public String name;

	public NamedFrame(){
		
	}
	
	public static final Parcelable.Creator<NamedFrame> CREATOR = new NamedFrameCreator();
	public NamedFrame(Parcel in)
	{
		super(in);
		frame		= in.readParcelable(FrameData.class.getClassLoader());
		name		= in.readString();
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(key);
		out.writeParcelable(frame, flags);
		out.writeString(name);
	}

}
