/*
 * Carries a coupon message, picture URL and receive-status code through a Parcel by writing the
 * two strings and then the int, and reads them back in the same order.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 优惠券类
 * @property message String
 * @property picUrl String
 * @property receiveStatus Int 领取状态
 */
@Keep
data class StoreCouponInfo(
    val message: String,
    val picUrl: String,
    val receiveStatus: Int
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 将对象的数据域（成员变量）写入给定的Parcel类型中
     * 参数：
     * out:存放数据的Parcel对象
     * flags:表示如何对待这个对象
     * 返回值：无
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(picUrl)
        out.writeInt(receiveStatus)
    }

    class StoreCouponInfoCreator : Parcelable.Creator<StoreCouponInfo> {
        /**
         * Fields are read in the order they were written. A null string in the parcel makes the !!
         * throw, because both string properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): StoreCouponInfo {
            return StoreCouponInfo(
                message = parcel.readString()!!,
                picUrl = parcel.readString()!!,
                receiveStatus = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StoreCouponInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = StoreCouponInfoCreator()
    }
}
