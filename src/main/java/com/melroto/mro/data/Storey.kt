/*
 * Holds one layer's data, meaning brand, goods and shop lists plus title, image and redirect
 * fields, and every field defaults to empty or zero.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class Storey(
    var appRedirectValue: String = "",
    var brandList: List<StoryBrand> = listOf(),
    var businessParams: String = "",
    var configCode: String = "",
    var goodsList: List<GoodsItem> = listOf(),
    var layerCode: String = "",
    var layerType: Int = 0,
    var shopList: List<StoryShop> = listOf(),
    var title: String = "",
    var wxUrl: String = "",
    var image: String = "",
)
