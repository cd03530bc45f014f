/*
 * Applies a chosen coupon to the activity's settlement result, recounts the usable coupons and
 * then refreshes the total.
 */
package app.checkout.dialog

import com.melroto.mro.app.settlement.SettlementActivity
import com.melroto.mro.data.CouponInfo

class CouponSelectHandler(val activity: SettlementActivity) : CouponDialogFragment.OnCouponSelectedListener {

    /**
     * Does nothing when no settlement result exists yet.
     */
    override fun onCouponSelected(couponInfo: CouponInfo, index: Int) {
        val settlementResultData = activity.settlementResult
        if (settlementResultData != null) {
            settlementResultData.couponPrice = couponInfo.totalPreferentialAmount
            settlementResultData.couponInstanceCode = couponInfo.couponCode
            // Counts the coupons not marked unusable: three coupons with one unusable gives 2.
            // hadUsableCoupon is only ever set true here, never cleared.
            var usableCouponNum = 0
            val it = settlementResultData.newCouponList.iterator()
            while (it.hasNext()) {
                if (!it.next().unusable) {
                    usableCouponNum++
                    settlementResultData.hadUsableCoupon = true
                }
            }
            settlementResultData.usableCouponNum = usableCouponNum
            activity.refreshTotalPay()
        }
    }
}
