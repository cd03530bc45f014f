package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 各个状态订单统计
 * @property waitPayCount Int
 * @property waitGroupingCount Int
 * @property waitDeliveryCount Int
 * @property afterSaleCount Int
 * @property waitReceiveCount Int
 * @property allCount Int
 * @property waitCompletedCount Int
 */
@Keep
data class StatusOrderCount(
    var waitPayCount: Int = 0,
    var waitGroupingCount: Int = 0,
    var waitDeliveryCount: Int = 0,
    var afterSaleCount: Int = 0,
    var waitReceiveCount: Int = 0,
    var allCount: Int = 0,
    var waitCompletedCount: Int = 0,
)
