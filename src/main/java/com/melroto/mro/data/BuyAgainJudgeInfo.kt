/*
 * Splits JudgeItem entries into notSale and onSale lists, each defaulting to an empty list.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class BuyAgainJudgeInfo(
    var notSale: List<JudgeItem> = emptyList(),
    var onSale: List<JudgeItem> = emptyList()
)
