package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 机床子类
 */
@Keep
data class MachineSubCategory(
    var categoryId: String = "",
    var categoryName: String = "",
    var spuVOS: List<ProductData> = listOf()
)
