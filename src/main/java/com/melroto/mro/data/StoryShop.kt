/*
 * Carries one shop block's codes, title, redirect values, background and goods list, with every
 * field defaulting to empty.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from renaming these fields.
 */
@Keep
data class StoryShop(
    var appRedirectValue: String = "",
    var componentCode: String = "",
    var configCode: String = "",
    var goodsList: List<GoodsItem> = emptyList(),
    var redirectType: String = "",
    var redirectValue: String = "",
    var shopCode: String = "",
    var shopType: String = "",
    var title: String = "",
    var wxUrl: String = "",
    var background: String = ""
)
