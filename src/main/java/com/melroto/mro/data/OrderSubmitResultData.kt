/*
 * Immutable order submission result where every property has a default, isNeedPay 0 and the
 * strings empty.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class OrderSubmitResultData(
    val isNeedPay: Int = 0,
    val orderId: String = "",
    val orderNo: String = "",
    val payinfo: String = "",
)
