/*
 * Carries one page of invoice profiles, its page index and the total.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class InvoiceListResult(
    val list: List<InvoiceListBean> = listOf(),
    var pageIndex: Int,
    val total: Int
)
