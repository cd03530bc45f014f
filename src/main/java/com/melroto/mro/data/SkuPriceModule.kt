/*
 * Holds a SKU's activity name, label, end time, reminder, amount and stock; it is neither
 * Parcelable nor Serializable.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class SkuPriceModule(
    val activityName: String = "",
    val activityLabel: String? = "",
    val endTime: String = "",
    val remindSetting: Int?,
    val activityAmount: String?,
    val activityStock: Int,
    val goodsActivityStock: Int
)
