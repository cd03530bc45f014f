/*
 * Holds an image URL and a scene string; RedirectData.qrCode holds one.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class SceneInfo(
    var imageUrl: String = "",
    var scene: String = ""
)
