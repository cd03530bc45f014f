/*
 * Serves as TagList.CREATOR, building TagList objects from a Parcel and allocating TagList arrays.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class TagListCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new TagList(source);
	}

	@Override
	public final Object[] newArray(int size) {
		return new TagList[size];
	}

}
