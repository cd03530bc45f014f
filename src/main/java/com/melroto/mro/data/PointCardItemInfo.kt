package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One point card of the user as the point card list shows it; the target activity is where the
 * card is spent.
 */
@Keep
data class PointCardItemInfo(
    var image: String? = null,
    var instanceCode: String? = null,
    var status: Int = 0,
    var targetActivityCode: String? = null,
    var targetActivityName: String? = null
) : Serializable
