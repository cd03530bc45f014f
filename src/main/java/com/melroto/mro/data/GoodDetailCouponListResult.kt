/*
 * Groups coupon amount strings with received and not-yet-received coupon lists, and each defaults
 * to an empty list.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GoodDetailCouponListResult(//优惠券详情
        var couponValues: List<String> = listOf(),//优惠金额列表
        var receiveList: List<CouponInfo> = listOf(),//领取优惠券集合
        var unReceiveList: List<CouponInfo> = listOf()//未领取优惠券集合
):Serializable
