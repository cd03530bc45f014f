/*
 * Wraps the list of text detections from an OCR response, defaulting to an empty list.
 */
package com.melroto.mro.app.search.imgOcr

import androidx.annotation.Keep

@Keep
data class OcrResultBean(
    val textDetections:List<OcrResultValue> = emptyList()
)
