/*
 * Groups shared-discount orders into three lists of ShareCouponOrderInfo: shared coupons, shared
 * free-shipping coupons and combined purchases, each empty by default.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class ShareDiscountOrderData(
    // 公摊优惠券订单
    val shareCouponList: ArrayList<ShareCouponOrderInfo> = ArrayList(),
    // 公摊免邮券订单列表
    val shareFreightList: ArrayList<ShareCouponOrderInfo> = ArrayList(),
    // 组合购
    val compostGoodsList: ArrayList<ShareCouponOrderInfo> = ArrayList(),
)
