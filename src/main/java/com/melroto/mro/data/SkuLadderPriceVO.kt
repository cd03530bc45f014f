/*
 * Holds a SKU's ordinary, trade and VIP prices, passed via Java serialization.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class SkuLadderPriceVO(
    val ordinaryCustomersPrice: Double,
    val tradePrice: Float,
    val vipPrice: Float
): Serializable
