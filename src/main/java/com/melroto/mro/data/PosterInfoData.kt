package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The shop poster's settings; posterBackground is the image drawn behind the shared poster.
 */
@Keep
data class PosterInfoData(
    var posterBackground: String? = null
) : Serializable
