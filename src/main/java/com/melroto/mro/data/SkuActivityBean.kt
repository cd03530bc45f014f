/*
 * Holds one SKU's activity display data, including labels, a tip, a link, a theme and attached
 * coupons, with every field defaulted.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class SkuActivityBean(
    var type: Int = 0,
    var isFirst: Boolean = false,
    var activityLabel: String = "",
    var grayFlag: Boolean = false,
    var activityTip: String = "",

    var label: String = "",
    var labelDesc: String = "",
    var appLink: String = "",
    val themeType: Int = 0,
    var couponList: List<CouponInfo> = listOf()
)
