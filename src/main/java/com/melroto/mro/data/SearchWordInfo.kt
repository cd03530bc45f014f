/*
 * Describes one search word: the text to search and display, type and category codes, links, an
 * icon and jump settings. The companion invoke builds it from nullable text, so calls with null
 * text use it instead of the constructor.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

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
) {
    /**
     * Unlike the constructor, this takes no defaults, so needAddLately and jumpType must be
     * passed.
     */
    companion object {
        /** The same fields from nullable text; a null takes the field's default "". */
        operator fun invoke(
            word: String?, displayWord: String?, wordTypeCode: String?, wordCategoryCode: String?,
            link: String?, appLink: String?, cycTimeMs: String?, needAddLately: Boolean,
            jumpType: Int, icon: String?,
        ) = SearchWordInfo(
            word ?: "", displayWord ?: "", wordTypeCode ?: "", wordCategoryCode ?: "", link ?: "",
            appLink ?: "", cycTimeMs ?: "", needAddLately, jumpType, icon ?: "",
        )
    }
}
