/*
 * Mutable holder for the current and last month order amounts, both defaulting to 0.0.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class OrderStatistics(
    var currentMonthOrderAmount: Number = 0.0,
    var lastMonthOrderAmount: Number = 0.0,
)
