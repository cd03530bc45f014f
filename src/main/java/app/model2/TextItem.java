/*
 * Parcels one text string after the inherited key; the Parcel constructor reads it back once
 * super(in) has run.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class TextItem extends BaseParcelItem {

	public String text;
	
	public TextItem(){
		
	}
	
	public static final Parcelable.Creator<TextItem> CREATOR = new TextItemCreator();
	public TextItem(Parcel in)
	{
		super(in);
		
		text 	= in.readString();
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(key);
		out.writeString(text);
	}

}
