/*
 * Wraps a required list of company entries with a total that defaults to 0.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class InvoiceCompanyResult(
    val list:List<InvoiceCompanyBean>,
    val total:Int = 0
)
