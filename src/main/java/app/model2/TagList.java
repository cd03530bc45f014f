/*
 * Parcels a title and a string array after the inherited key. writeStringArray pairs with
 * createStringArray, which allocates a new array on read.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class TagList extends BaseParcelItem 
	implements Parcelable {
	
	public String title;
	public String[] tags;
	
	public TagList(){
		
	}

	public static final Parcelable.Creator<TagList> CREATOR = new TagListCreator();
	public TagList(Parcel in){
		super(in);
		
		title = in.readString();
		tags = in.createStringArray();
	}

	@Override
	public int describeContents() {
		// Returns 0: no special parcel contents.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(key);
		out.writeString(title);
		out.writeStringArray(tags);
		
	}

}
