/*
 * Holds the cumulative settlement count and amount, the amount as a string defaulting to "0".
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class WalletCountInfo(
    /**
     * 累计结算笔数
     */
    var cumulativeCount: Int = 0,

    /**
     * 累计结算金额
     */
    var cumulativeIncome: String = "0"
)
