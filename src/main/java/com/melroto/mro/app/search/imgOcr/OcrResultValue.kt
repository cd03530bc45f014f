/*
 * One OCR detection: its recognized text and an integer confidence, defaulting to empty and 0.
 */
package com.melroto.mro.app.search.imgOcr

import androidx.annotation.Keep

@Keep
data class OcrResultValue(
    val confidence: Int = 0,
    var detectedText:String = ""
)
