/*
 * Holds a shop's profile and status flags and makes it Parcelable so it can be passed between
 * Android components. writeToParcel writes each constructor field in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order straight into the constructor. Since
 * nothing labels the values in the parcel, any field added, removed or reordered must be changed
 * in both methods the same way.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ShopInfoData(
    // 店铺id
    var id: String,

    // 店铺编码
    var shopCode: String = "",

    // 店铺名字
    var shopName: String = "",

    // 店铺 LOGO 地址
    var shopLogoPath: String? = "",

    // 商店业务类型
    var shopBusinessType: String? = "",

    var enable: Int = 0,

    val shopType: String? = "",

    // 店铺是否关注
    var isCollect: Boolean = false,

    // 分享标记
    var canShare: Boolean = false,

    // 是否有营业执照
    var hasLicence: Boolean = false,

    // 营业执照地址
    var businessLicencePath: String? = "",

    var shopTag: String? = "",

    var customerServicePhone: String? = ""
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(shopCode)
        out.writeString(shopName)
        out.writeString(shopLogoPath)
        out.writeString(shopBusinessType)
        out.writeInt(enable)
        out.writeString(shopType)
        // Booleans are written as ints, 1 for true and 0 for false; the reader turns any non-zero
        // value back into true.
        out.writeInt(if (isCollect) 1 else 0)
        out.writeInt(if (canShare) 1 else 0)
        out.writeInt(if (hasLicence) 1 else 0)
        out.writeString(businessLicencePath)
        out.writeString(shopTag)
        out.writeString(customerServicePhone)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopInfoData> {

            // The first three strings use !! because id, shopCode and shopName are non-null types.
            // The nullable fields are read without a check.
            override fun createFromParcel(parcel: Parcel): ShopInfoData {
                return ShopInfoData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Returns an array of the given size filled with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<ShopInfoData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
