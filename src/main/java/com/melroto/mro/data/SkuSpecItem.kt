/*
 * One spec value paired with its SkuSpecInfo entries, both defaulting to empty.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class SkuSpecItem constructor(
    var specValue: String = "",
    var skuSpecInfoVOList: List<SkuSpecInfo> = emptyList(),
)
