/*
 * Parcelable list item pairing an int count with a title string, written after the type and read
 * back in that order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class IntTextItem extends BaseParcelItem {
    public static final Parcelable.Creator<IntTextItem> CREATOR = new IntTextItemCreator();
    public int count;
    public String title;

    public IntTextItem() {
    }

    public IntTextItem(Parcel parcel) {
        super(parcel);
        // The int must be read before the string, as writeToParcel writes it; a mismatch misreads
        // every later value.
        this.count = parcel.readInt();
        this.title = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeInt(this.count);
        parcel.writeString(this.title);
    }
}
