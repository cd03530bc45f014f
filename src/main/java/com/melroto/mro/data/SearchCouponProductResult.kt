package com.melroto.mro.data

import androidx.annotation.Keep
import o3.b_2

/**
 * Only couponDesc, searchTips and keyword lack defaults, so every caller must supply them.
 */
@Keep
data class SearchCouponProductResult(
    var couponDesc: String,
    @b_2(value = "data", alternate = ["list"])
    var data: List<ProductData> = ArrayList(),
    var pageNum: Int = 0,
    var searchType: Int = 0,
    var total: Int = 0,
    var totalPages: Int = 0,
    var searchTips: String,
    var keyword: String
)
