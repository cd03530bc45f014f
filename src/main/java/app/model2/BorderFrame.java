/*
 * Wraps one FrameData for parceling. writeToParcel writes key, then frame, and the Parcel
 * constructor reads the frame after super(in), which must consume the key.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.tsm.FrameData;

public class BorderFrame extends BaseParcelItem {

	public FrameData frame;

	public BorderFrame(){
		
	}
	
	public static final Parcelable.Creator<BorderFrame> CREATOR = new BorderFrameCreator();

	public BorderFrame(Parcel in)
	{
		super(in);
		frame =  in.readParcelable(FrameData.class.getClassLoader());
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(key);
		out.writeParcelable(frame, flags);
	}
}
