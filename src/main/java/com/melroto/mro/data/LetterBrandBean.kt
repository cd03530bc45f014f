/*
 * Brand data that can be sent through an Android Parcel. Only brandCode and firstLetter are
 * non-null; the logo and both name fields may be null. writeToParcel writes the five fields in
 * declaration order, and CREATOR reads them back in that same order to rebuild the object.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LetterBrandBean(
    var brandCode: String = "",
    var brandLogo: String? = "",
    var brandNameWithEnglish: String? = "",
    var brandNameCn: String? = "",
    var firstLetter: String = "") : Parcelable {
    companion object CREATOR: Parcelable.Creator<LetterBrandBean> {
        override fun createFromParcel(parcel: Parcel): LetterBrandBean {
            // The first and last reads use !! because brandCode and firstLetter are non-null. The
            // three middle reads keep a null if one was written.
            return LetterBrandBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!)
        }

        /**
         * Returns an array of the given size filled with nulls, which the Parcelable contract asks
         * for when a typed array is created.
         */
        override fun newArray(size: Int): Array<LetterBrandBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Moving any write here without moving the matching read would shift every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(brandCode)
        out.writeString(brandLogo)
        out.writeString(brandNameWithEnglish)
        out.writeString(brandNameCn)
        out.writeString(firstLetter)
    }

}
