/*
 * Holds a single onceToken string, which stays empty until set.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class VerifyPhoneInfo(
    var onceToken: String = ""
)
