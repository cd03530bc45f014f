/*
 * Holds one balance as a string that defaults to "0".
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class WalletBalanceInfo(
    var balance: String = "0"
)
