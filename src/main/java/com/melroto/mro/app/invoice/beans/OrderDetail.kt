/*
 * Element type of MakeOutInvoiceRequestBean.orderDetail; unlike MakeOutOrderDetailBean, its
 * invoiceAmount is a Float defaulting to 0.
 */
package com.melroto.mro.app.invoice.beans

import androidx.annotation.Keep

@Keep
data class OrderDetail(
    var invoiceAmount: Float = 0.0f,
    var orderNo: String? = ""
)
