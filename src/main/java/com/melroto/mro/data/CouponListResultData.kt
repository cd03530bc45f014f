package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Every field has a default, so an empty result can be built with no arguments.
 */
@Keep
data class CouponListResultData(
    val list: List<CouponInfo> = emptyList(),
    val total: Int = 0,
    var couponDescription: String = "",
    var useStatus: Int = 0,
    var page: Int = 0
)
