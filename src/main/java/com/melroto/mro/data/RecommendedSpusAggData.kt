/*
 * Groups three ProductData lists in separate fields, each starting empty rather than null.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 推荐商品列表
 */
@Keep
class RecommendedSpusAggData {
    var rec: List<ProductData> = listOf()
    var accessories: List<ProductData> = listOf()
    var shopHotSale: List<ProductData> = listOf()
}
