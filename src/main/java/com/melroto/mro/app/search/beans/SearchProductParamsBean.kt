package com.melroto.mro.app.search.beans

import androidx.annotation.Keep

@Keep
data class SearchProductParamsBean(
    var keyWord: String = "",
    var pageIndex: Int = 1,
    var categorys: MutableList<String>? = null,
    var brands: MutableList<String>? = null,
    var activityTags: MutableList<String>? = null,
    var attrs: MutableList<String>? = null,
    var sortParam: String = "",
    var shopCode: String = "",
    var activityCode: String = "",
    var userCode: String = "",
    var userOpenId: String = "",
    var userUnionId: String = "",
    var minPrice: String ?= "",
    var maxPrice: String?= ""
)
