/*
 * Describes one order that shares a discount, with its shop, order detail count and amount due.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ShareCouponOrderInfo(
    var id: String = "",
    var orderNo: String = "",
    var shopCode: String = "",
    var shopName: String = "",
    var orderDetailNum: Int = 0,
    // 应付金额
    var shouldAmount: String = "0"
) : Serializable
