package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * marker对象
 */
@Keep
data class MarkerInfo(
        var longitude: Double = 0.0,
        var latitude: Double = 0.0,
        var markerImage: Int = 0
)
