/*
 * Holds one cart line item and works out which order quantities it allows. A quantity starts at
 * salesMinOrderQty and grows in steps of salesMinIncrement. getCurrentNumber snaps a requested
 * count into that range and takes its upper bound from getMaxSalesNumber, which rounds both the
 * order limit and usableStock down onto the step grid. getMaxStock gives a plain cap without step
 * alignment. The quantity strings are parsed through PriceFormatter on every call, so each result
 * follows the current field values.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import app.ads.PriceFormatter

@Keep
data class CartInfo(
    var allowInvoice: Boolean = false,
    var butterType: Int = 0,
    var checked: Int = 0,
    var errorMessage: String = "",
    var imageUrl: String = "",
    var isSeckillSku: Boolean = false,
    var isVip: Boolean = false,
    var merchantCode: String = "",
    var modelCode: String = "",
    var num: Int = 0,
    var receiptId: String = "",
    var salesMaxOrderQty: String = "",
    var salesMinIncrement: String = "0",
    var salesMinOrderQty: String = "",
    var salesPrice: String = "",
    var originPrice: String = "",
    var secActivityId: String = "",
    var shopCode: String = "",
    var shopName: String = "",
    var skuCode: String = "",
    var skuCodes: MutableList<String> = mutableListOf(),
    var skuName: String = "",
    var spuCode: String = "",
    var spuName: String = "",
    var supportCashOnDelivery: Boolean = false,
    var id: String = "",
    var usableStock: Float,
    var invalid: Boolean = false,
    var isCashBack: Boolean = false,
    var shopType: Int = 0,
    var invalidReason: String = "",
    var activityId: String = "",
    var limitNum: Long = 0,
    var activityLabel: String = "",
    var salesUomId: String = "",
    var skuLabelList: ArrayList<SkuLabel> = ArrayList(),
    var subtotal: String = "",


    var whetherCollect: Boolean,
) {
    fun getCurrentNumber(number: Int): Int {
        val min = PriceFormatter.parseNumber(salesMinOrderQty).toInt()
        val increment = PriceFormatter.parseNumber(salesMinIncrement).toInt()
        val maxNum = getMaxSalesNumber()
        // The minimum is checked first, so a count below it returns the minimum before the ceiling
        // is compared.
        if (number < min) {
            return min
        }
        if (number >= maxNum) {
            return maxNum
        }
        if (increment == 0) {
            return number
        }
        if (((number - min) % increment) == 0) {
            return number
        }
        // Rounds up to the next step, e.g. min 2, increment 3, number 6: (6-2)/3=1, 1*3=3,
        // 3+2+3=8.
        val i1 = (number - min) / increment
        val i2 = i1 * increment
        val newNum = i2 + min + increment
        return newNum
    }
    fun getMaxSalesNumber(): Int {

        var maxNum = PriceFormatter.parseNumber(salesMaxOrderQty).toInt()
        val min = PriceFormatter.parseNumber(salesMinOrderQty).toInt()
        val increment = PriceFormatter.parseNumber(salesMinIncrement).toInt()
        // Rounds the order limit down onto the grid, e.g. max 10, min 2, increment 3: (10-2)/3=2,
        // 2*3+2=8.
        if (increment != 0 && ((maxNum - min) % increment != 0)) {
            val i1 = maxNum - min
            val i2 = i1 / increment
            val saleNum = i2 * increment + min
            maxNum = saleNum
        }
        // Stock is rounded down the same way in float, e.g. usableStock 7.5 with min 2, increment
        // 3: (5.5/3).toInt()=1, 1*3+2=5.
        val trueMaxNum = if (increment != 0 && ((usableStock.toInt() - min) % increment != 0)) {
            // 计算确保最大递增数量为usableStock上的最大值
            val minFloat = min.toFloat()
            val increaseFloat = increment.toFloat()
            val result =
                ((((usableStock.toFloat() - minFloat) / increaseFloat).toInt()) * increaseFloat) + minFloat
            result
        } else {
            usableStock
        }

        val realMax = trueMaxNum.toInt()
        // Returns the smaller limit, so the example gives 5 rather than 8.
        val max = if (maxNum > realMax) realMax else maxNum
        return max
    }

    /**
     * Smaller of the parsed order limit and the truncated stock, with no step alignment.
     */
    fun getMaxStock(): Int {
        val max = PriceFormatter.parseInt(salesMaxOrderQty)
        val realMax = usableStock.toInt()
        val maxStock = if (max > realMax) realMax else max
        return maxStock
    }


}
