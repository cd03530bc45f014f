/*
 * Wraps a coupon receive result with a position that defaults to -1 and a nullable pageCode.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
class GetCouponResult(
    var receiveCouponResult: CouponCenterReceiveCouponResult,
    var position: Int = -1,
    var pageCode: String? = ""
)
