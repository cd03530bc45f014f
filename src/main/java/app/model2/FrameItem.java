/*
 * Wraps a FrameData for parceling. The key is written before the frame, and the frame is read
 * after super(in) in the same order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.tsm.FrameData;

public class FrameItem extends BaseParcelItem {

	public FrameData frame;

	public FrameItem(){
		
	}
	
	public static final Parcelable.Creator<FrameItem> CREATOR = new FrameItemCreator();

	public FrameItem(Parcel in)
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
