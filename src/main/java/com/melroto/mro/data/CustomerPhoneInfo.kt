/*
 * Mutable holder of the service phone and a first-fetch flag.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class CustomerPhoneInfo(
    var customerServicePhone: String = "",
    var isFirstGetPhone: Boolean = true //是否第一次获取客服电话
)
