/*
 * Pairs a shop code with a tag; either one may be null.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class CouponResponseData(
    val shopCode: String?,
    val tag: String?,
)
