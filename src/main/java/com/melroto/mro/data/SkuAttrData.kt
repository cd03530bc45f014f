/*
 * Carries four string attributes of a SKU and makes them Parcelable, so instances can travel
 * through Android Parcels.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SkuAttrData(
    val skuCode: String = "",
    val attrCode: String = "",
    val attrValue: String = "",
    val attrName: String = ""
) : Parcelable {

    /**
     * Writes the fields in a fixed order that createFromParcel reads back one for one; reordering
     * either side silently swaps values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(skuCode)
        out.writeString(attrCode)
        out.writeString(attrValue)
        out.writeString(attrName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuAttrData> = SkuAttrDataCreator()
    }

    class SkuAttrDataCreator : Parcelable.Creator<SkuAttrData> {

        /**
         * Each readString is forced non-null with !!, which holds because writeToParcel writes
         * only non-null properties.
         */
        override fun createFromParcel(parcel: Parcel) = SkuAttrData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<SkuAttrData>(size)

    }


}
