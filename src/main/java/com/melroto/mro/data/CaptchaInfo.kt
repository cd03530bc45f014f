/*
 * Carries four string fields, each defaulting to empty, so the class can be built with no
 * arguments.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class CaptchaInfo(
        var appid: String = "",
        var randstr: String = "",
        var ret: String = "",
        var ticket: String = ""
)
