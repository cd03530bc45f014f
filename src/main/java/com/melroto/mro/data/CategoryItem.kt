package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 类目搜索结果
 */
@Keep
data class CategoryItem(
    var categoryId: String = "",
    var categoryCode: String = "",
    var categoryName: String = "",
    var skuResultVOS: List<ProductData> = listOf(),
    var skuResultDtos: List<ProductData> = listOf(),
)
