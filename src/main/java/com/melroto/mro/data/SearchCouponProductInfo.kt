/*
 * Holds one coupon-searchable product's shop, SKU, name, image and price fields, with prices kept
 * as strings.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class SearchCouponProductInfo(
    val allowInvoice: Boolean = false,
    val discardPrice: String = "0",
    val imageUrl: String = "",
    val price: String = "0",
    val salesMinOrderQty: Int = 0,
    val shopCode: String = "",
    val shopName: String = "",
    val skuCode: String = "",
    val skuName: String = "",
    val spuCode: String = "",
)
