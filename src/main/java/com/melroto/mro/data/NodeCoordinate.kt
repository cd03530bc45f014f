/*
 * Holds a point's longitude and latitude, with optional location text.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Omitted coordinates default to 0.0, and location defaults to empty.
 */
@Keep
data class NodeCoordinate(
    var longitude: Double = 0.0,
    var latitude:Double = 0.0,
    var location:String? = ""
)
