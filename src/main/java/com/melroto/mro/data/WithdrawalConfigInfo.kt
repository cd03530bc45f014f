/*
 * Holds a single minimum-balance setting as a string, defaulting to "0".
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class WithdrawalConfigInfo(
    var minBalance: String = "0"
)
