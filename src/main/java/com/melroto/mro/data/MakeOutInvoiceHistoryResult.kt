/*
 * Carries one page of invoicing history: its entries, page index and total count.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class MakeOutInvoiceHistoryResult(var list: List<NewMakeOutInvoiceBean>,
                                       var pageIndex: Int,
                                       var total: Int)
