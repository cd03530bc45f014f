/*
 * Describes one search slideshow list, with its image, name, sale state, time window, weight and
 * pages.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Every field except pageList is a string defaulting to empty, so times and weight need parsing
 * before any comparison.
 */
@Keep
data class SearchListSlideShowResult(
    var businessType: String = "",
    var endTime: String = "",
    var id: String = "",
    var listCode: String = "",
    var listImage: String = "",
    var listName: String = "",
    var onSaleState: String = "",
    var pageList: List<SearchPage> = emptyList(),
    var pageType: String = "",
    var remark: String = "",
    var startTime: String = "",
    var weight: String = "",
)
