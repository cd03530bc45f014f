package app.model2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleItem2 extends BaseParcelItem {
    public static final Parcelable.Creator<BundleItem2> CREATOR = new BundleItemCreator2();
    public Bundle bundle;

    public BundleItem2() {
    }

    public BundleItem2(Parcel parcel) {
        super(parcel);
        this.bundle = parcel.readBundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order must match the Parcel constructor: type, then bundle. A null bundle reads back
        // as null.
        parcel.writeString(this.type);
        parcel.writeBundle(this.bundle);
    }
}
