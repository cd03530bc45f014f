/*
 * Holds one SKU's spec, pricing and order-quantity rules for the detail page. The purchase count
 * number is delegated to LimitCrossObserver, which reads limitNumber from this same object, so an
 * assignment through updateNumberValue can trigger the over-limit toast. hasDiscountPrice and
 * realPrice compare number against that limit to choose between the flash-sale activityAmount and
 * finalShowPrice. maxSalesNum and updateNumberValue align quantities to salesMinOrderQty plus
 * whole multiples of salesMinIncrement.
 */
package com.melroto.mro.data

import android.text.TextUtils
import androidx.annotation.Keep
import app.ads.PriceFormatter

/**
 * 商品详情规格类，用于展示页面的规格选择信息
 * */
@Keep
data class SkuSpecInfo(
    var allowInvoice: Boolean = false,// 是否可开发票
    var finalShowPrice: String = "",//现价
    var isCashOnDeLivery: Boolean = false,//是否可以 cod
    var ladderStatus: Int = 0,//阶梯价状态
    var saleMaximum: String = "",//销售最大上限
    var salesMinIncrement: String = "",//增量
    var salesMinOrderQty: String = "0",//最小起订量
    var salesUomId: String = "",//orderUnit id
    var skuCode: String = "",//Sku Code
    var name: String = "",//sku名称
    var sort: Int = 0,//sku排序
    var spec: String = "",//规格
    var spuImg: String = "",//商品图
    var stockTag : String = "",//库存数量对应的字段
    var ladderPriceList: List<PriceLadder> = listOf(),//阶梯价
    var specValue: String = "",//规格描述

    //是否开放阶梯价
    var openLadder: Boolean = true,

    var isCashBack: Boolean = false,//是否开启返现
    var cashBackMoney: String = "",//返现金额
    var cashBackLimitAmount:String = "",//返现门槛
    val imageUrl: String = "",//图片路径

    //用户身份
    var userIdentity: Int = 0,

    //sku秒杀信息
    val flashSaleActivityVO: FlashSaleInfo? = null,//限时秒杀VO

    var skuLabelList: ArrayList<SkuLabel> = ArrayList(),//sku营销标签
    val isFlashSale: Boolean = false//是否是秒杀
) {

    //每个sku的购买量，超出秒杀限购数量时给出提示
    var number: Int by LimitCrossObserver(0,this)

    /**
     * Without a flash sale there is no cap, so Int.MAX_VALUE keeps number from ever crossing it.
     */
    internal val limitNumber
        get() = flashSaleActivityVO?.usableLimitNumber ?: Int.MAX_VALUE

    /**
     * 是否享受秒杀价
     * */
    fun hasDiscountPrice(): Boolean {
        return flashSaleActivityVO != null && number <= limitNumber
    }

    //下单时的价格
    val realPrice: String
        get() = if (hasDiscountPrice()) flashSaleActivityVO!!.activityAmount else finalShowPrice

    //最小增量
    fun getMinIncrement(): Int {
        return if (TextUtils.isEmpty(salesMinIncrement)) {
            0
        } else {
            salesMinIncrement.toFloat().toInt()
        }
    }

    /**
     * 获取最大采购量
     */
    val maxSalesNum: Int get() {
        // Rounds the cap down to the increment grid: with max 100, min parsed as 5 and increment
        // 10, delta is 95, count is 9 and the result is 95. With no increment, the raw max is
        // returned.
        val max = if (TextUtils.isEmpty(saleMaximum)) {
            0
        } else {
            saleMaximum.toFloat().toInt()
        }
        val min = PriceFormatter.formatter.parseInt(salesMinOrderQty)
        val delta = max - min
        if (getMinIncrement() == 0) return max
        val count = delta / getMinIncrement()
        return min + count * getMinIncrement()
    }

    fun updateNumberValue(inputNum: Int) {
        val minIncrement: Float = if (TextUtils.isEmpty(salesMinIncrement)) {
            0f
        } else {
            salesMinIncrement.toFloat()
        }

        var currentValue = inputNum
        if (minIncrement > 0) {
            val minNum = PriceFormatter.formatter.parseInt(salesMinOrderQty)
            val iMinIncrement = minIncrement.toInt()
            // Rounds up to the next grid step: with min 5 and increment 10, input 27 gives mult 2
            // and left 2, so the result is 35. Input 25 stays 25. Input 3 gives left -2, so it
            // becomes 5.
            val mult = (currentValue - minNum) / iMinIncrement
            val left = (currentValue - minNum) % iMinIncrement
            if (left > 0) {
                currentValue = minNum + mult * iMinIncrement + iMinIncrement
            } else {
                currentValue = minNum + mult * iMinIncrement
            }
        }

        number = currentValue
    }
}
