/*
 * Wraps a single one-time token string, empty by default.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class TicketResult(
        var onceToken: String = ""
)
