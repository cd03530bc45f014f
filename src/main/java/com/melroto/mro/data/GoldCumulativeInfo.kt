/*
 * Holds a cumulative count and income as strings, both empty by default.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class GoldCumulativeInfo constructor(
        val cumulativeCount: String = "",
        val cumulativeIncome: String = ""
)
