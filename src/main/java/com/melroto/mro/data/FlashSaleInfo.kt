/*
 * Carries one flash-sale activity for a SKU and passes it between Android components as a
 * Parcelable. writeToParcel writes the ten constructor values in declaration order. The CREATOR
 * companion rebuilds the object by reading them back in that same order.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication

@Keep
data class FlashSaleInfo constructor(
    val activityCode: String,//活动code
    val skuCode: String,//商品SKU
    val ruleDescription: String,//规则描述
    val activityLabel: String,//活动标题
    val usableLimitNumber: Int,//使用限制，满X件
    val discountsNumber: String,//优惠X件
    val goodsActivityStock: Int,//活动总库存
    val activityAmount: String,//活动抵扣金额
    val startTime: String,//开始时间
    val endTime: String//结束时间
) : Parcelable {
    /**
     * Not stored: it is formatted again on each read, from an app string resource, with
     * usableLimitNumber and activityAmount as the two arguments.
     */
    val dialogMessage: String
        get() = BaseApplication.getInstance()
            .getString(R.string.presale_activity_limit, usableLimitNumber, activityAmount)

    /**
     * The write order must match the read order in createFromParcel; otherwise values shift into
     * the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityCode)
        parcel.writeString(skuCode)
        parcel.writeString(ruleDescription)
        parcel.writeString(activityLabel)
        parcel.writeInt(usableLimitNumber)
        parcel.writeString(discountsNumber)
        parcel.writeInt(goodsActivityStock)
        parcel.writeString(activityAmount)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlashSaleInfo> {
        override fun createFromParcel(parcel: Parcel): FlashSaleInfo {
            // Every readString() is forced non-null with !!, so a parcel holding a null string
            // makes this throw a NullPointerException.
            return FlashSaleInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FlashSaleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
