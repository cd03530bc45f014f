/*
 * Declares a single callback that delivers a received coupon and its current status.
 */
package app.detail

import com.melroto.mro.data.CouponInfo

/**
 * 领券的回调
 */
interface CouponReceiveCallback {
    fun onCouponReceive(coupon: CouponInfo, currentStatus: Int)
}
