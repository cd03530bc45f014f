package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Every parameter has a default, so a no-arg constructor exists; unset fields keep these.
 */
@Keep
data class SearchWordInfo(
    var word: String = "",
    var displayWord: String = "",
    var wordTypeCode: String = "",
    var wordCategoryCode: String = "",
    var link: String = "",
    var appLink: String = "",
    var cycTimeMs: String = "",
    var needAddLately: Boolean = false,
    var jumpType: Int = 0,
    var icon: String = "",
)
