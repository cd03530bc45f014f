/*
 * Holds a recognized tax number and company name, both defaulting to empty strings.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class RecognitionInfo(
    var taxNumber: String = "", //税号
    var enterpriseName: String = "", //公司名称
)
