/*
 * Carries an order's pay status, the amount and gold to return as strings defaulting to "0", and
 * per-item pay statuses.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class OrderWithdrawInfo(
    var orderNo: String = "", // 订单编号
    var payStatus: Int = 0, // 订单支付状态
    var returnAmount: String = "0", // 应退回金额(元)
    var returnGold: String = "0", // 应退回金豆(个)
    var orderDetailPayStatusDTOS: List<OrderDetailPayStatusInfo> = emptyList()// 订单中商品的支付状态返回
)
