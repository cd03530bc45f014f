/*
 * Holds one goods entry of a composed product: SKU identity, image, unit, count, sort order, price
 * strings and optional labels. @Keep keeps it from being shrunk or renamed.
 */
package com.melroto.mro.app.detail

import androidx.annotation.Keep
import com.melroto.mro.data.SkuLabel

@Keep
data class ComposeGoodsInfo(
    val skuCode: String,
    val skuName: String,
    val imageUrl: String,
    val salesUomID: String,
    val goodsNumber: Long,
    val sort: Long,
    val goodsPrice: String,
    val platformUndertakeNumber: String,
    val shopUndertakeNumber: String,
    val skuLabelList: List<SkuLabel>? = null,
)
