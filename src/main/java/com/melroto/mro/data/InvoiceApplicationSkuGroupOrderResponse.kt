/*
 * Pairs an order number with its invoice amount; neither field has a default, and the class is
 * Serializable.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InvoiceApplicationSkuGroupOrderResponse(
    var orderInvoicePrice: Float,
    var orderNo: String,
) : Serializable {

}
