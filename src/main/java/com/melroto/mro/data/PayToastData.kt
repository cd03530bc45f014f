/*
 * Mutable holder of a toast message, empty by default, plus change flag and type.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class PayToastData(
    var toastMsg: String = "",
    var isChange: Boolean,
    var changeType: Int
)
