/*
 * Holds an image path and size; appRedirectValue has no default, so every construction must pass
 * it.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class ImageData(
    var path: String = "",
    var imageHeight: Int = 0,
    var imageWidth: Int = 0,
    val appRedirectValue: String?
)
