/*
 * Holds one home banner with its goods, in a flat list and as a list of groups; @Keep preserves
 * the field names, and the defaults allow a no-argument constructor.
 */
package com.melroto.mro.app.home.main

import androidx.annotation.Keep

@Keep
data class HotBannerInfo (
    var image: String? = "",
    var bannerGoodsList: List<HotGoodsInfo>? = listOf(),
    var animBannerGoodList: List<List<HotGoodsInfo>>? = listOf(),
    var title: String? = "",
    var type: Int = 0,
    var highTimes: Int = 1,
    var highSize: Int = 0,
    var appRedirectValue: String? = "",
    var storeyPosition: Int = 0,
    var layerType: Int = 0,
    var modelPosition: Int = 0
)
