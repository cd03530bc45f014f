/*
 * Holds a company's name, legal representative and tax number; each is nullable but defaults to
 * empty.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class InvoiceCompanyBean(
    val enterpriseName:String? = "",
    val legalRepresentative:String? = "",
    val taxNumber:String? = ""
)
