/*
 * Wraps a named query and its list of privacy entries.
 */
package com.melroto.mro.base.appupdater

import androidx.annotation.Keep

@Keep
data class AppPrivacyResponse(
    val queryName: String,
    val list: List<AppPrivacyBean>,
)
