/*
 * Holds a coupon claim reply: a status code, a message and a toast flag.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class ReceiveCouponResult(
    var code: Int,
    var message: String,
    var showToast: Boolean
)
