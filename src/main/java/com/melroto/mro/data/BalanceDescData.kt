/*
 * Holds one account balance description string, which is empty by default.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class BalanceDescData(
    val accountBalanceDesc: String = ""
)
