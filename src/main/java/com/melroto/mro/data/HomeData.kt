/*
 * Holds a time string, two GoodsItem lists and three nullable HotZoneItem slots, all defaulted.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class HomeData(
    var time: String = "",
    var banner: List<GoodsItem> = emptyList(),
    var hotzoneA: HotZoneItem? = null,
    var hotzoneB: HotZoneItem? = null,
    var hotzoneC: HotZoneItem? = null,
    var navigation: List<GoodsItem> = emptyList(),
)
