package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class CouponCenterPage(
    var activityCode: String? = "",
    var id: String = "",
    var pageCode: String? = "",
    var pageTitle: String? = "",
    var status: Int = 0,
    var subActivityCode: String? = "",
    var weight: Int = -0,
    var isCheck: Boolean = false
) {
    // Shown as the page title in lists and pickers
    override fun toString(): String {
        // A null title prints as an empty string, not the text null.
        return pageTitle ?: ""
    }
}
