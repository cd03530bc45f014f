/*
 * Holds one bundled offer: its activity details and time window, price and limit fields as
 * returned, the goods it contains, and a mutable quantity num that starts at 1.
 */
package com.melroto.mro.app.detail

import androidx.annotation.Keep

@Keep
data class ComposeGoodsItem(
    val activityCode: String,
    val activityName: String,
    val startTime: String,
    val endTime: String,
    val weight: Long,
    val expenseDepartmentCode: String,
    val expenseDepartmentName: String,
    val businessTypeCode: Long,
    val activityBusinessType: Long,
    val sellingPoint: String,
    val maxBuyNums: Long,
    var num: Int = 1,
    val activityPrice: String,
    val skuTotalPrice: String,
    val skuNums: String,
    val goodsInfos: List<ComposeGoodsInfo>
)
