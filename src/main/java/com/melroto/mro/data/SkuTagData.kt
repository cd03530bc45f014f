/*
 * Plain holder for a tag's business code, type, tag code, name and activity directions.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class SkuTagData(
    var bizCode: String = "",
    var bizType: String = "",
    var tagCode: String = "",
    var tagName: String = "",
    val activityDirections: String = "",
)
