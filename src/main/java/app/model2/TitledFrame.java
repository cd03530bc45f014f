/*
 * Parcels a FrameData followed by a title string after the inherited key; reading them in any
 * order other than the one written would misparse the stream.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.tsm.FrameData;

public class TitledFrame extends BaseParcelItem {

	public FrameData frame;
	public String title;

	public TitledFrame(){
		
	}
	
	public static final Parcelable.Creator<TitledFrame> CREATOR = new TitledFrameCreator();
	public TitledFrame(Parcel in)
	{
		super(in);
		
		frame = in.readParcelable(FrameData.class.getClassLoader());
		title = in.readString();

	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(key);
		out.writeParcelable(frame, flags);
		out.writeString(title);
	}

}
