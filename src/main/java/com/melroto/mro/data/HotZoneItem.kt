/*
 * Holds two image strings, an integer type and a GoodsItem list.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * All defaults make an empty instance: blank strings, type 0.
 */
@Keep
data class HotZoneItem(
    var colorBackgroundImage: String = "",
    var backgroundImage: String = "",
    var type: Int = 0,
    var componentList: List<GoodsItem> = emptyList(),
)
