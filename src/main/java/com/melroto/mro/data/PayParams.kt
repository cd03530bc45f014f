/*
 * Serializable holder of two string values, both defaulting to empty.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class PayParams(
    val shouldAmount: String = "",
    val sonOrderNo: String = ""
): Serializable
