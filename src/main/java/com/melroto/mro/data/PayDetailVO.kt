/*
 * Carries one SKU line of a payment (model, quantity, image, name and prices) and parcels itself
 * by hand: writeToParcel and the CREATOR's createFromParcel must walk the fields in the same
 * order.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PayDetailVO(
    val modelCode: String,
    val num: Int,
    val skuImg: String,
    val skuName: String,
    val skuTotalPrice: Float,
    val skuUnitPrice: Float
) :Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(modelCode)
        out.writeInt(num)
        out.writeString(skuImg)
        out.writeString(skuName)
        out.writeFloat(skuTotalPrice)
        out.writeFloat(skuUnitPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayDetailVO> = PayDetailVOCreator()
    }

    class PayDetailVOCreator : Parcelable.Creator<PayDetailVO> {
        override fun createFromParcel(input: Parcel): PayDetailVO {
            // The !! throws if a written string came back null.
            return PayDetailVO(input.readString()!!, input.readInt(),
                input.readString()!!,
                input.readString()!!, input.readFloat(), input.readFloat()
            )
        }

        override fun newArray(size: Int): Array<PayDetailVO?> {
            return arrayOfNulls(size)
        }
    }
}
