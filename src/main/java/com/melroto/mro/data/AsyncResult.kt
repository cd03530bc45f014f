package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * All three fields are non-null vals; each defaults to false or "" when omitted.
 */
@Keep
data class AsyncResult constructor(
    val done: Boolean = false,
    val result: String = "",
    val taskId: String = ""
) {
}
