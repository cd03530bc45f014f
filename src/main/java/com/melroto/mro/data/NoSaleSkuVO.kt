package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 不可售商品
 */

@Keep
data class NoSaleSkuVO(
    var imageUrl: String = "",
    var num: Int,
    var invalidReason: String = "",
    var productPrice: String,
    var skuCode: String = "",
    var skuName: String = ""
) : Serializable
