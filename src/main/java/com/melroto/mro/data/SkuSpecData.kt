/*
 * Models one purchasable SKU variant: prices, order-quantity rules, stock, an optional flash-sale
 * offer, attribute lists and labels. The mutable number is the chosen quantity. updateNumberValue
 * snaps it onto the step grid, and its observer, showPrice and showDiscardPrice compare it with
 * the flash-sale limit. writeToParcel and ParcelCreator must keep the same field order.
 */
package com.melroto.mro.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melroto.mro.R
import app.ui.ToastUtils
import kotlin.properties.Delegates

@Keep
data class SkuSpecData(
    val skuCode: String = "",
    val imageUrl: String = "",
    val price: String = "",
    val discardPrice: String = "",
    val salesUomId: String = "",
    val salesMinIncrement: Int = 0,
    val salesMinOrderQty: Int = 0,
    var usableStock: Int = 0,
    val stockTag: String = "",
    val allowInvoice: Boolean = false,
    val isFlashSale: Boolean = false,
    val flashSaleActivityVO: FlashSaleInfo? = null,
    var skuAttrVOList: ArrayList<SkuAttrData> = ArrayList(),
    var assemblyAttrPositionX: ArrayList<Int> = arrayListOf(),
    var attr: String = "",
    var skuLabelList: ArrayList<SkuLabel> = ArrayList(),
) : Parcelable {

    /**
     * Gives the largest quantity on the step grid (minimum plus whole increments) not above stock,
     * when stock is at least the minimum. For example, stock 23, minimum 5 and step 4 give 18 - 2
     * + 5 = 21. With no step, it is the stock itself.
     */
    val maxSalesNum: Int
        get() =
            if (salesMinIncrement > 0) usableStock.minus(salesMinOrderQty).minus((usableStock.minus(salesMinOrderQty) % salesMinIncrement)) +
                    salesMinOrderQty else usableStock

    /**
     * Without a flash sale the limit is Int.MAX_VALUE, so no quantity crosses it and the observer
     * stays silent.
     */
    private val limitNumber: Int
        get() = if (flashSaleActivityVO == null) Int.MAX_VALUE else flashSaleActivityVO.usableLimitNumber

    // Shows a notice when the quantity first goes beyond the flash-sale limit
    var number: Int by Delegates.observable(0) { _, oldValue, newValue ->
        run {
            // With limit 3, going from 3 to 4 shows the notice, but going from 4 to 5 does not.
            if (oldValue <= limitNumber && limitNumber < newValue) {
                ToastUtils.show(R.string.flashSaleHit)
            }
        }
    }

    fun showDiscardPrice(): String {
        // Within the flash-sale limit, the regular price is returned to show beside the flash
        // price. Otherwise nothing is shown.
        return if (flashSaleActivityVO != null && number <= flashSaleActivityVO.usableLimitNumber) price else ""
    }

    fun showPrice(): String {
        return if (flashSaleActivityVO == null) price
        else {
            // Past the limit, the regular price applies to the whole quantity.
            if (number <= flashSaleActivityVO.usableLimitNumber) flashSaleActivityVO.activityAmount else price
        }
    }

    // Rounds the value up to the next valid step above the minimum order quantity
    fun updateNumberValue(value: Int) {
        // Assigning here goes through the observable, so rounding up can itself trigger the limit
        // notice. With minimum 5 and step 4, value 10 gives offset 5 and remainder 1, so 5 - 1 + 4
        // + 5 = 13. Value 9 stays 9.
        number = if (salesMinIncrement > 0) {
            (value - salesMinOrderQty).let {
                it - (it % salesMinIncrement) + (if (it % salesMinIncrement > 0) salesMinIncrement else 0) + salesMinOrderQty
            }
        } else {
            value
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order and encoding here must match createFromParcel exactly. Booleans go as 0/1 ints,
     * the optional flash-sale object sits behind a presence flag, and each list goes as its size
     * followed by its elements. number is not written, so a rebuilt object starts at 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(skuCode)
        out.writeString(imageUrl)
        out.writeString(price)
        out.writeString(discardPrice)
        out.writeString(salesUomId)
        out.writeInt(salesMinIncrement)
        out.writeInt(salesMinOrderQty)
        out.writeInt(usableStock)
        out.writeString(stockTag)
        out.writeInt(if (allowInvoice) 1 else 0)
        out.writeInt(if (isFlashSale) 1 else 0)
        if (flashSaleActivityVO == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            flashSaleActivityVO.writeToParcel(out, flags)
        }
        out.writeInt(skuAttrVOList.size)
        skuAttrVOList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(assemblyAttrPositionX.size)
        assemblyAttrPositionX.forEach {
            out.writeInt(it)
        }
        out.writeString(attr)
        out.writeInt(skuLabelList.size)
        skuLabelList.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<SkuSpecData> {
        override fun createFromParcel(parcel: Parcel): SkuSpecData {
            // Strings are read as nullable and forced non-null below, which relies on
            // writeToParcel writing every string field.
            val skuCode: String? = parcel.readString()
            val imageUrl = parcel.readString()
            val price = parcel.readString()
            val discardPrice = parcel.readString()
            val salesUomId = parcel.readString()
            val salesMinIncrement = parcel.readInt()
            val salesMinOrderQty = parcel.readInt()
            val usableStock = parcel.readInt()
            val stockTag = parcel.readString()
            val allowInvoice = parcel.readInt() != 0
            val isFlashSale = parcel.readInt() != 0
            // The nested object is parsed only when the presence flag is 1.
            val flashSaleActivityVO = if (parcel.readInt() != 0) {
                FlashSaleInfo.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            val skuAttrVOListSize = parcel.readInt()
            val skuAttrVOList = ArrayList<SkuAttrData>(skuAttrVOListSize)
            for (i in 0 until skuAttrVOListSize) {
                val sku = SkuAttrData.CREATOR.createFromParcel(parcel)
                skuAttrVOList.add(sku)
            }
            val assemblyAttrPositionXSize = parcel.readInt()
            val assemblyAttrPositionX = ArrayList<Int>(assemblyAttrPositionXSize)
            for (i in 0 until assemblyAttrPositionXSize) {
                val assemblyAttr = parcel.readInt()
                assemblyAttrPositionX.add(assemblyAttr)
            }
            val attr = parcel.readString()
            val skuLabelListSize = parcel.readInt()
            val skuLabelList = ArrayList<SkuLabel>(skuLabelListSize)
            for (i in 0 until skuLabelListSize) {
                val sku = SkuLabel.CREATOR.createFromParcel(parcel)
                skuLabelList.add(sku)
            }

            return SkuSpecData(
                skuCode!!, imageUrl!!, price!!, discardPrice!!,
                salesUomId!!, salesMinIncrement, salesMinOrderQty, usableStock,
                stockTag!!, allowInvoice, isFlashSale, flashSaleActivityVO, skuAttrVOList,
                assemblyAttrPositionX,
                attr = attr!!,
                skuLabelList = skuLabelList
            )
        }

        override fun newArray(size: Int): Array<SkuSpecData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SkuSpecData> = ParcelCreator()
    }
}
