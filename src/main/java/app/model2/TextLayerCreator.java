/*
 * Acts as TextLayer.CREATOR, building TextLayer objects from a Parcel and allocating TextLayer
 * arrays.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextLayerCreator implements Parcelable.Creator{

	@Override
	public final Object createFromParcel(Parcel source) {
		return new TextLayer(source);
	}

	@Override
	public final Object[] newArray(int size) {

		return new TextLayer[size];
	}

}
