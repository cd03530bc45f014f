/*
 * Wraps a single id string, empty by default, in a kept data class.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class MineInviteModel(
    val id: String = ""
)
