/*
 * A plain class rather than a data class, so it gets no generated equals, copy or toString; all
 * three fields are required.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
class CartSkuCouponData(
    var cartSkuCount: Float,
    var cartSkuTotalAmount: String,
    var couponMessage: String
)
