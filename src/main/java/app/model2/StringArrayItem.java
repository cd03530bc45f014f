/*
 * Parcelable list item carrying a string array after the type; createStringArray reads back what
 * writeStringArray wrote, including its length.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class StringArrayItem extends BaseParcelItem {
    public static final Parcelable.Creator<StringArrayItem> CREATOR = new StringArrayItemCreator();
    public String[] names;

    public StringArrayItem() {
    }

    public StringArrayItem(Parcel parcel) {
        super(parcel);
        // An array written as null comes back as null, and an empty one comes back as a
        // zero-length array.
        this.names = parcel.createStringArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeStringArray(this.names);
    }
}
