/*
 * Holds a list of OrderInfo together with mutable total, pageIndex and status values.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class GenerateInvoiceResult constructor(
    var total: Int,
    var pageIndex: Int,
    var status: Int,
    var list: List<OrderInfo>
) {
}
