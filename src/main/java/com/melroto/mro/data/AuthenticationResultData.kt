/*
 * Holds an approval result code and opinion, tax number, enterprise name and license photos; every
 * field defaults to 0 or empty.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class AuthenticationResultData(
    var approvalResult: Int = 0,
    var approvalOpinion: String = "",
    var taxNumber: String = "",
    var enterpriseName: String = "",
    var businessLicensePhotos: ArrayList<String> = arrayListOf()
)
