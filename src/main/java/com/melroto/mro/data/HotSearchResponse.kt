/*
 * Describes one search entry as nullable strings plus an integer jumpType.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class HotSearchResponse(
    var appRedirectValue: String? = "",
    var businessParams: String? = "",
    var endTime: String? = "",
    var icon: String? = "",
    var id: String? = "",
    var jumpType: Int,
    var onSaleState: String? = "",
    var redirectDesc: String? = "",
    var redirectType: String? = "",
    var redirectvarue: String? = "",
    var remark: String? = "",
    var searchCode: String? = "",
    var searchSubjectType: String? = "",
    var searchType: String? = "",
    var searchWord: String? = "",
    var showWord: String? = "",
    var startTime: String? = "",
    var weight: String? = "",
    var wxUrl: String? = ""
)
