/*
 * Holds one item's flash-sale data: activity id, sale and strikethrough prices as strings,
 * purchase limits, sold-out flag and state.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
@Keep
data class SecKillItemInfo(
    // 活动id
    var activityId: String = "",
    // 当前商品有秒杀活动，抢购限量
    var buyMaxStock: Int = 0,
    // 秒杀活动结束时间
    var endTime: String = "",
    // 划线价格
    var linePrice: String = "",
    // 秒杀活动是否达到每人购买份数上限
    var maxBuyCountFlag: Boolean = false,
    // 秒杀活动是否达到每人购买数量上限
    var maxBuyStockFlag: Boolean = false,
    // 秒杀活动价格
    var price: String = "",
    // 秒杀活动是否售罄
    var sellOut: Boolean = false,
    // 秒杀活动状态
    var state: String = "",
)
