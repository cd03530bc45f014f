/*
 * Carries a FrameData and a String-to-String map through a Parcel. writeToParcel emits key, frame
 * and map, and the Parcel constructor reads frame, then map, after super(in).
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.tsm.FrameData;

import java.util.HashMap;

public class MapFrame extends BaseParcelItem {
	public FrameData frame;

	public HashMap<String,String> attributes;

	public MapFrame(){

	}

	public static final Parcelable.Creator<MapFrame> CREATOR = new MapFrameCreator();
	public MapFrame(Parcel in){
		super(in);

		frame  = in.readParcelable(FrameData.class.getClassLoader());
		attributes = in.readHashMap(HashMap.class.getClassLoader());
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(key);
		out.writeParcelable(frame, flags);
		out.writeMap(attributes);
	}
}
