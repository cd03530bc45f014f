/*
 * Pairs a page URL with optional RedirectData and an auto-login flag.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class RedirectParam(
    var page_url: String = "",
    var page_data: RedirectData? = null,
    val auto_login: Boolean = false //true:Automatic landing
)
