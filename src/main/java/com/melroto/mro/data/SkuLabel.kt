/*
 * Describes a SKU label with a name, an optional rule description and an optional type, and
 * parcels the three strings in declaration order.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SkuLabel(
        val labelName: String = "",
        val labelRuleDescription: String?,
        val labelType: String? = ""
) : Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(labelName)
        out.writeString(labelRuleDescription)
        out.writeString(labelType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuLabel> = SkuLabelCreator()
    }

    class SkuLabelCreator : Parcelable.Creator<SkuLabel> {

        /**
         * Only labelName is asserted non-null; a null rule description or type survives the round
         * trip as null.
         */
        override fun createFromParcel(parcel: Parcel) = SkuLabel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<SkuLabel>(size)

    }


}
