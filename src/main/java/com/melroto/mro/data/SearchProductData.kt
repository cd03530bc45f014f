/*
 * Holds one page of product search results from Gson, with paging counts, the keyword and a search
 * tip.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills data from a JSON "data" or "list" key. All other fields have no default.
 */
@Keep
data class SearchProductData(
    @SerializedName(value = "data", alternate = ["list"])
    var data: List<ProductData> = arrayListOf(),
    var pageNum: Int,
    var total: Int,
    var totalPages: Int,
    var keyword: String,
    var page: Int,
    var searchTips: String,
    var searchTipsType: Int
)
