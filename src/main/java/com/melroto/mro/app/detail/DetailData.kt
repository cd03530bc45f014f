/*
 * Bundles the results of several detail requests: spu detail, shop info and spec info, plus a
 * search result that may be null.
 */
package com.melroto.mro.app.detail

import androidx.annotation.Keep
import com.melroto.mro.data.GoodsDetail
import com.melroto.mro.data.GoodsSpecification
import com.melroto.mro.data.SearchProductData
import com.melroto.mro.data.ShopInfoData

@Keep
data class DetailData(
    val spuDetailResult: GoodsDetail,
    val findShopInfoResult: ShopInfoData,
    val spuSpecInfoResult: GoodsSpecification,
    val appSearchResult: SearchProductData?,
)
