/*
 * Serves as CaptionItem.CREATOR, building CaptionItem objects from a Parcel and making CaptionItem
 * arrays of a given size.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class CaptionItemCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new CaptionItem(source);
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new CaptionItem[size];
	}

}
