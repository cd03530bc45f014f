/*
 * Carries a FrameData and a text string through a Parcel. The frame precedes the text in both
 * writeToParcel and the Parcel constructor, so the two must change together.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.tsm.FrameData;

public class TextLayer extends BaseParcelItem {

	public FrameData frame;
	public String text;

	public TextLayer(){

	}

	public static final Parcelable.Creator<TextLayer> CREATOR = new TextLayerCreator();
	public TextLayer(Parcel in){
		super(in);

		frame = in.readParcelable(FrameData.class.getClassLoader());
		text = 	in.readString();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(key);
		out.writeParcelable(frame, flags);
		out.writeString(text);
	}
}
