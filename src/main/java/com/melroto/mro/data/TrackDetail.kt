/*
 * Holds one tracking event as six mutable strings; every parameter has a default, so Kotlin also
 * generates a no-argument constructor.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class TrackDetail(var acceptTime: String="",
                       var acceptStation: String="",
                       var location: String="",
                       var remark: String="",
                       var action: String="",
                       var actionExDesc: String="")
