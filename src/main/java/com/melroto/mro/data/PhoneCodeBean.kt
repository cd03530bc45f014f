/*
 * Pairs a Base64 string with a uuid, both mutable and nullable.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class PhoneCodeBean(
    var base64Str: String? = "",
    var uuid: String? = ""
)
