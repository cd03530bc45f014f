/*
 * Wraps a recognition reply: automaticToken, an optional RecognitionInfo and a message.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class RecognitionResultData(
    var automaticToken: String = "",
    var infoMap: RecognitionInfo? = null,
    var message: String = "",
)
