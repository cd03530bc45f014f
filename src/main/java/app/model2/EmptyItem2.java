package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class EmptyItem2 extends BaseParcelItem {
    public static final Parcelable.Creator<EmptyItem2> CREATOR = new EmptyItemCreator2();

    public EmptyItem2() {
    }

    public EmptyItem2(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes only the type, so the Parcel constructor reads nothing beyond super.
        parcel.writeString(this.type);
    }
}
