package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * All three fields are non-null vals without defaults, so each must be supplied.
 */
@Keep
data class AsyncResult constructor(
    val done: Boolean,
    val result: String,
    val taskId: String
) {
}
