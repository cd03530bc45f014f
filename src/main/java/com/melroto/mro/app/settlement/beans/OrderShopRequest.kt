/*
 * Same fields and defaults as OrderShopComposeRequest, but the list holds BuyItemSkuVO items;
 * buyerRemark may be null though it defaults to empty.
 */
package com.melroto.mro.app.settlement.beans

import androidx.annotation.Keep

import com.melroto.mro.data.BuyItemSkuVO

@Keep
data class OrderShopRequest(
    val isNeedInsteadDelivery: Boolean = false,
    val isNeedInvoice: Boolean = true,
    val buyerRemark: String? = "",
    val orderSkuRequestList: List<BuyItemSkuVO>,
    val secActivityId: String = "",
    val shopCode: String,
    val transportType: Int = 1,
    val collection: Int = 1,
)
