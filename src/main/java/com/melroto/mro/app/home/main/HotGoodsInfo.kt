/*
 * Holds one product inside a HotBannerInfo banner; every field, prices included, is a nullable
 * string defaulting to empty.
 */
package com.melroto.mro.app.home.main

import androidx.annotation.Keep

@Keep
data class HotGoodsInfo (
    var appRedirectValue: String? = "",
    var businessParams: String? = "",
    var configCode: String? = "",
    var discardPrice: String? = "",
    var image: String? = "",
    var price: String? = "",
    var skuCode: String? = "",
    var title: String? = "",
    var wxUrl: String? = ""
)
