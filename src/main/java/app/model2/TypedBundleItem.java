/*
 * Parcelable list item carrying one Bundle after the type string.
 */
package app.model2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class TypedBundleItem extends BaseParcelItem {
    public static final Parcelable.Creator<TypedBundleItem> CREATOR = new TypedBundleItemCreator();
    public Bundle bundle;

    public TypedBundleItem() {
    }

    public TypedBundleItem(Parcel parcel) {
        super(parcel);
        // The bundle is read right after super(parcel), matching writeToParcel's order of type
        // first, then bundle.
        this.bundle = parcel.readBundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeBundle(this.bundle);
    }
}
