/*
 * Groups a business type, shop code and shop type, all required and non-null.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class CouponPostItem(
    val businessType: String,
    val shopCode: String,
    val shopType: String,
)
