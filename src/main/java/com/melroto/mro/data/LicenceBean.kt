package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Neither field has a default, so both values must always be supplied.
 */
@Keep
data class LicenceBean(
	val licencePath: String,
	val licenceRemark: String
)
