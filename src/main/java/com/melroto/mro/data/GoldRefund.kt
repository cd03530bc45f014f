/*
 * Holds offsetAmount and virtualAsset as strings and implements java.io.Serializable.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GoldRefund constructor(
    var offsetAmount: String = "",//抵扣
    var virtualAsset: String = "",//退百品金
):Serializable
