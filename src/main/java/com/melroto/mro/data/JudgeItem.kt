/*
 * Pairs a num string, which defaults to "0", with an skuCode string.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class JudgeItem (
    var num: String = "0",
    var skuCode: String = ""
)
