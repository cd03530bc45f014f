/*
 * Immutable async call result with codes, message and outcome flags.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class AsyncRealResult constructor(
    val code: Int,
    val errCode: Int,
    val msg: String,
    val succeed: Boolean,
    val failed: Boolean
)
