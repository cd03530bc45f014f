/*
 * Outcome of a negotiation, carried in NegotiateInfo.result and serialized along with it.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The price is stored as a string that defaults to "0" rather than as a number, so it must be
 * parsed before any arithmetic.
 */
@Keep
data class NegotiateResultInfo(
    // 买家名称
    var buyerName: String = "",
    // 操作时间
    var createTime: String = "",
    var deliveryDesc: String = "",
    // 操作人类型
    var executor: Int = 0,
    // 运输方式
    var logisticsName: String = "",
    // 运单号
    var logisticsNo: String = "",
    // 供货价
    var price: String = "0",

    // 协商内容
    var reason: String = "",

    //商铺名称
    var shopName: String = "",
    var simpleContent: String = ""
) : Serializable
