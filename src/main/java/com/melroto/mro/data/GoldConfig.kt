/*
 * Holds a single mutable content string, which is empty by default.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class GoldConfig constructor(var content: String = "")
