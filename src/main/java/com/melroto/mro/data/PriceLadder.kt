/*
 * Describes one tier of a price strategy, with order-count bounds, a level, and separate price
 * strings and show statuses for several customer types.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * priceStrategyId has no default, so every construction must pass it.
 */
@Keep
data class PriceLadder(
    var id: Int = 0,
    var isCanChoose: Boolean = false,//是否可以选中购买
    var ladderLevel: Int = 0,
    var orderMaxCount: Int = 0,
    var orderMinCount: Int = 0,
    var ordinaryCustomersPrice: String = "",
    var ordinaryCustomersShowStatus: Int = 0,
    var priceStrategyId: Int,
    var singlePrice: String = "",
    var tag: String = "",
    var tradePrice: String = "",
    var tradePriceShowStatus: String = "",
    var vipPrice: String = ""
) {
}
