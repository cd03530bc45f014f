/*
 * Holds one page of coupons with a total count, page number and page code.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class CouponCenterListDataResult(
    var list: List<CouponInfo> = emptyList(),
    var total: Int = 0,
    var page: Int = 0,
    var pageCode: String = "",
)
