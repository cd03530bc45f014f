package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Both fields default to empty strings.
 */
@Keep
data class LicenceBean(
	val licencePath: String = "",
	val licenceRemark: String = ""
)
