/*
 * Carries one page of coupon product search results with paging counts and search text; Gson fills
 * data from either a data or list key.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * couponDesc, searchTips and keyword have no defaults, so Kotlin callers must pass them.
 */
@Keep
data class SearchCouponProductResult(
    var couponDesc: String,
    @SerializedName(value = "data", alternate = ["list"])
    var data: List<ProductData> = ArrayList(),
    var pageNum: Int = 0,
    var searchType: Int = 0,
    var total: Int = 0,
    var totalPages: Int = 0,
    var searchTips: String,
    var keyword: String
)
