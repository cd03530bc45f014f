/*
 * Carries a QR scan result as four strings and serializes them to a Parcel by hand; the creator
 * rebuilds the object by reading the strings back in the order writeToParcel wrote them.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QRResultInfo(
    var code: String,
    var picUrl: String? = "",
    var appJumpLink: String? = "",
    var message: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QRResultInfo> = QRResultInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(picUrl)
        parcel.writeString(appJumpLink)
        parcel.writeString(message)
    }

    class QRResultInfoCreator : Parcelable.Creator<QRResultInfo> {
        override fun createFromParcel(parcel: Parcel): QRResultInfo {
            // A null first string makes !! throw; the other three strings may stay null.
            return QRResultInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<QRResultInfo?> {
            return arrayOfNulls(size)
        }
    }
}
