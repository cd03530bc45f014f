/*
 * Holds OCR recognition info, null by default, and a token string that defaults to empty.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class AuthOcrResultData(
    var bizOcrVO: RecognitionInfo? = null,
    var ocrOnceToken: String = ""
)
