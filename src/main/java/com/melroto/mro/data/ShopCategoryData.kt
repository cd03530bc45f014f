package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 商店分类
 */
@Keep
data class ShopCategoryData(
    var shopCategoryCode: String,

    var shopCategoryName: String = "",

    var isChecked: Boolean = false,

    var parentCategoryCode: String = "",

    var children: MutableList<ShopCategoryData>? = null,

    var activityCode: String = "",

    var labelName: String = "",
)
