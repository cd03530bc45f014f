/*
 * Wraps a single nullable string token that defaults to empty.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class OnceTokenBean(
    var onceToken: String? = ""
)
