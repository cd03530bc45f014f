/*
 * Parcels a single caption string after the inherited key; a null caption is written and read back
 * as null.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class CaptionItem extends BaseParcelItem {

	public String caption;

	public CaptionItem(){
		
	}
	
	public static final Parcelable.Creator<CaptionItem> CREATOR = new CaptionItemCreator();
	public CaptionItem(Parcel in)
	{
		super(in);
		caption = in.readString();
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {

		out.writeString(key);
		out.writeString(caption);
	}
}
