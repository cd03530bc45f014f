/*
 * Holds the mutable parameters of one product search request; each field has a default, so a
 * no-argument instance starts at page 1 with an empty keyword and null filter lists.
 */
package com.melroto.mro.app.search.beans

import androidx.annotation.Keep

@Keep
data class SearchProductParamsBean(
    var keyWord: String = "",
    var pageIndex: Int = 1,
    var categorys: List<String>? = null,
    var brands: List<String>? = null,
    var activityTags: List<String>? = null,
    var attrs: List<String>? = null,
    var sortParam: String = "",
    var shopCode: String = "",
    var activityCode: String = "",
    var userCode: String = "",
    var userOpenId: String = "",
    var userUnionId: String = "",
    var minPrice: String ?= "",
    var maxPrice: String?= ""
)
