/*
 * Holds remark, createTime, trxAmount and mobile as mutable strings, each empty by default.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class GoldIncomeExpenditureInfo constructor(
        var remark: String = "",
        var createTime: String = "",
        var trxAmount: String = "",
        var mobile: String = ""
)
