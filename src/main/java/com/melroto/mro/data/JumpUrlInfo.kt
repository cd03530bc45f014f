/*
 * Carries two link strings, appLink and appletLink, each defaulting to empty.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class JumpUrlInfo(
	var appLink: String = "",
	var appletLink: String = ""
)
