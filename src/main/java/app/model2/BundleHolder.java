/*
 * Carries one Bundle through a Parcel after the inherited key. BundleHolderCreator rebuilds it by
 * calling the Parcel constructor.
 */
package app.model2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleHolder extends BaseParcelItem 
	implements Parcelable {

	public Bundle bundle;

	public BundleHolder(){
		
	}
	
	public static final Parcelable.Creator<BundleHolder> CREATOR = new BundleHolderCreator();
	public BundleHolder(Parcel in){
		super(in);
		
		bundle = in.readBundle();
	}

	@Override
	public int describeContents() {
		// Returns 0, so no special contents such as file descriptors are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(key);
		out.writeBundle(bundle);
	}

}
