/*
 * Holds one entry of a layer's brand list, with its code, name, images and redirect fields, all
 * defaulting to empty or zero.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class StoryBrand(
    var appRedirectValue: String = "",
    var brandCode: String = "",
    var configCode: String = "",
    var brandName: String = "",
    var businessParams: String = "",
    var componentCode: String = "",
    var image: String = "",
    var redirectPattern: Int = 0,
    var stampImage: String = "",
    var title: String = "",
    var wxUrl: String = "",
)
