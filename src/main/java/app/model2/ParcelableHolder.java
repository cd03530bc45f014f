/*
 * Parcelable list item wrapping a nested ParcelPayload, written after the type and rebuilt through
 * the payload's own Parcelable support.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import app.model.ParcelPayload;

public class ParcelableHolder extends BaseParcelItem {
    public static final Parcelable.Creator<ParcelableHolder> CREATOR = new ExtraItemCreator();
    public ParcelPayload payload;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeParcelable(this.payload, i);
    }

    public ParcelableHolder() {
    }

    public ParcelableHolder(Parcel parcel) {
        super(parcel);
        // Passing the class loader of ParcelPayload lets readParcelable find the nested type's
        // creator; the system loader alone may not resolve app classes.
        this.payload = (ParcelPayload) parcel.readParcelable(ParcelPayload.class.getClassLoader());
    }
}
