/*
 * Holds hot-zone entries with their layer type and storey position.
 */
package com.melroto.mro.app.home.main

import androidx.annotation.Keep

@Keep
data class TreatedMainHotData(
    var hotZoneList: List<HotZone> = emptyList(),
    var layerType: Int = 0,
    var storeyPosition: Int = 0
)
