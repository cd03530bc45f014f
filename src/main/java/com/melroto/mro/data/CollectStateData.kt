/*
 * Pairs a skuCode with its Boolean whetherCollect flag.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class CollectStateData(
    var skuCode: String ,
    var whetherCollect: Boolean
)
