/*
 * Carries an order's payment summary between Android components by writing itself into a Parcel
 * and rebuilding itself from one. The secondary constructor reads fields in the same order
 * writeToParcel writes them, so any field that is added, removed or moved must change in both
 * places together.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PayInfoResultData(
    val couponPrice: Double,
    val createTime: String,
    val freightPrice: Double,
    val orderNo: String,
    val orderStatus: Int,
    val payDetailVOList: ArrayList<PayDetailVO>,
    val payPrice: Double,
    val payStatus: Int,
    val paymentCountDown: String,
    val paymentDeadline: String,
    val status: Int,
    val userCode: String,
    val userImage: String,
    val userNickname: String,
    var isClick: Boolean
) : Parcelable {
    /**
     * Each readString()!! throws if the parcel holds null at that position, so it relies on
     * writeToParcel having written the non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        arrayListOf<PayDetailVO>().apply {
            // The count written at the matching point bounds the loop; a count of 0 gives the
            // empty range 1..0, so no element is read.
            val size = parcel.readInt()
            (1..size).forEach {
                add(PayDetailVO.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(couponPrice)
            writeString(createTime)
            writeDouble(freightPrice)
            writeString(orderNo)
            writeInt(orderStatus)
            // The list is written as its size followed by each element's own fields, which is the
            // layout the constructor expects.
            writeInt(payDetailVOList.size)
            payDetailVOList.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeDouble(payPrice)
            writeInt(payStatus)
            writeString(paymentCountDown)
            writeString(paymentDeadline)
            writeInt(status)
            writeString(userCode)
            writeString(userImage)
            writeString(userNickname)
            // The boolean is stored as an Int: true becomes 1, and on reading any nonzero value
            // becomes true.
            writeInt(if (isClick) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild instances and arrays from parcels.
     */
    companion object CREATOR : Parcelable.Creator<PayInfoResultData> {
        override fun createFromParcel(parcel: Parcel): PayInfoResultData {
            return PayInfoResultData(parcel)
        }

        override fun newArray(size: Int): Array<PayInfoResultData?> {
            return arrayOfNulls(size)
        }
    }
}
