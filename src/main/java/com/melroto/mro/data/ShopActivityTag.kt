/*
 * Pairs a shop code with a text label for a shop activity tag.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class ShopActivityTag(
    // 店铺编码
    var shopCode: String = "",
    // 店铺文本
    var shopText: String = ""
)
