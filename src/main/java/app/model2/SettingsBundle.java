/*
 * Carries a settings Bundle through a Parcel after the inherited key; it is read back with
 * readBundle once super(in) has run.
 */
package app.model2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class SettingsBundle extends BaseParcelItem {

	public Bundle settings;

	public SettingsBundle(){
		
	}
	
	public static final Parcelable.Creator<SettingsBundle> CREATOR = new SettingsBundleCreator();
	public SettingsBundle(Parcel in){
		super(in);
		
		settings = in.readBundle();
	}

	@Override
	public int describeContents() {
		// Returns 0, flagging no special parcel contents.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(key);
		out.writeBundle(settings);
	}

}
