/*
 * Parcelable list item carrying one label string after the type; the Parcel constructor reads it
 * back after super(parcel).
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelItem extends BaseParcelItem {
    public static final Parcelable.Creator<LabelItem> CREATOR = new LabelItemCreator();
    public String label;

    public LabelItem() {
    }

    public LabelItem(Parcel parcel) {
        super(parcel);
        // A label written as null reads back as null.
        this.label = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeString(this.label);
    }
}
