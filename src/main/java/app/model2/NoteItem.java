/*
 * Parcels a single note string after the inherited key; a null note is written and read back as
 * null.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class NoteItem extends BaseParcelItem {

	public String note;

	public NoteItem(){
		
	}
	
	public static final Parcelable.Creator<NoteItem> CREATOR = new NoteItemCreator();
	public NoteItem(Parcel in)
	{
		super(in);
		note 	= in.readString();
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(key);
		out.writeString(note);
	}
}
