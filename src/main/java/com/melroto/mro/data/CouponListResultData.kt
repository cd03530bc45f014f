package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * No defaults here, so every field must be supplied when constructing.
 */
@Keep
data class CouponListResultData(
    val list: List<CouponInfo>,
    val total: Int,
    var couponDescription: String,
    var useStatus: Int,
    var page: Int
)
