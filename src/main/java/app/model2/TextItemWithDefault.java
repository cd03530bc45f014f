/*
 * Parcelable list item holding one text string after the type.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class TextItemWithDefault extends BaseParcelItem {
    public static final Parcelable.Creator<TextItemWithDefault> CREATOR = new TextItemWithDefaultCreator();
    /**
     * The default applies only to the no-argument constructor; the Parcel constructor replaces it
     * with the value read, which is null if null was written.
     */
    public String text = "";

    public TextItemWithDefault() {
    }

    public TextItemWithDefault(Parcel parcel) {
        super(parcel);
        this.text = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeString(this.text);
    }
}
