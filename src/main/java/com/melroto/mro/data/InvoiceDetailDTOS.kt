/*
 * Describes one invoice detail row linking an order to an invoice, with its amount and timestamp
 * strings.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor on the JVM.
 */
@Keep
data class InvoiceDetailDTOS(
        var active: Int = 0,
        var allowInvoiceDetailNum: Int = 0,  //  允许开票明细的数量
        var createTime: String = "",
        var id: String = "",
        var invoiceId: String = "",
        var orderInvoicePrice: Float = 0F,  //  订单开票金额
        var orderNo: String = "",
        var updateTime: String = ""
) : Serializable
