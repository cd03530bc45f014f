/*
 * Parcels nothing beyond the inherited key, so the Parcel constructor only calls super(in) and
 * writeToParcel only writes key.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class EmptyItem extends BaseParcelItem 
	implements Parcelable {

	public EmptyItem(){
		
	}
	
	public static final Parcelable.Creator<EmptyItem> CREATOR = new EmptyItemCreator();
	public EmptyItem(Parcel in){
		super(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(key);
	}

}
