/*
 * Groups the SKU check entries under one required shop code.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class CheckActivityOrderShopRequest(
    val orderSkuRequestList: List<CheckActivityItemSkuVO>,
    val shopCode: String,
)
