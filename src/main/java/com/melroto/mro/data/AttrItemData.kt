/*
 * Carries an attribute's code, name and values across Android Parcels, so writeToParcel and the
 * creator must keep the same field order.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AttrItemData(val attrCode: String = "", val attrName: String = "", val attrValue: ArrayList<String> = ArrayList()): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(attrCode)
        out.writeString(attrName)
        out.writeStringList(attrValue)
    }

    companion object {
        @JvmField val CREATOR = AttrItemDataCreator()
    }

    class AttrItemDataCreator : Parcelable.Creator<AttrItemData?> {
        override fun createFromParcel(parcel: Parcel): AttrItemData? {
            // Reads the fields in the order writeToParcel wrote them; each !! throws if the parcel
            // yields null there.
            return AttrItemData(parcel.readString()!!, parcel.readString()!!,
                parcel.createStringArrayList()!!)
        }
        override fun newArray(size: Int): Array<AttrItemData?> {
            return arrayOfNulls(size)
        }
    }
}
