/*
 * Immutable data for one shopCode with ComposeRequestItem lines; only the item list and shopCode
 * lack defaults, e.g. isNeedInvoice true and transportType 1.
 */
package com.melroto.mro.app.settlement.beans

import androidx.annotation.Keep

import com.melroto.mro.data.ComposeRequestItem

@Keep
data class OrderShopComposeRequest(
    val isNeedInsteadDelivery: Boolean = false,
    val isNeedInvoice: Boolean = true,
    val buyerRemark: String? = "",
    val orderSkuRequestList: List<ComposeRequestItem>,
    val secActivityId: String = "",
    val shopCode: String,
    val transportType: Int = 1,
    val collection: Int = 1,
)
