/*
 * Holds QR scan parameters, five strings and four ints, and flattens them to a Parcel by hand. The
 * creator reads the fields back in exactly the write order, so adding or reordering a field needs
 * the same change in both writeToParcel and createFromParcel.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class QRScanDadaInfo(
    val appUrl: String,
    val businessParams: String,
    val businessType: Int,
    val codeType: Int,
    val executeType: Int,
    val flag: Int,
    val imgPath: String,
    val scene: String,
    val wxUrl: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QRScanDadaInfo> = QRScanDadaInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appUrl)
        parcel.writeString(businessParams)
        parcel.writeInt(businessType)
        parcel.writeInt(codeType)
        parcel.writeInt(executeType)
        parcel.writeInt(flag)
        parcel.writeString(imgPath)
        parcel.writeString(scene)
        parcel.writeString(wxUrl)
    }

    class QRScanDadaInfoCreator : Parcelable.Creator<QRScanDadaInfo> {
        override fun createFromParcel(parcel: Parcel): QRScanDadaInfo {
            // Every string is read with !!, so a null string in the parcel throws
            // NullPointerException here rather than later.
            return QRScanDadaInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QRScanDadaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
