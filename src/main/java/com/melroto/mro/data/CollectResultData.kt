/*
 * Holds one page of products, with paging counts and the search keyword.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CollectResultData(
    @SerializedName(value = "data", alternate = ["list"])
    var list: MutableList<ProductData> = mutableListOf(),
    var pageNum: Int,
    var searchType: Int,
    var total: Int,
    var totalPages: Int,
    var keyword: String
)
