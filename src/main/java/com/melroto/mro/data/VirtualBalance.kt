/*
 * Holds four amounts as strings, each defaulting to "0" rather than empty.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class VirtualBalance(
    var availableAmount: String = "0",
    var cumulativeAmount: String = "0",
    var freezeAmount: String = "0",
    var unrecordedAmount: String = "0"
)
