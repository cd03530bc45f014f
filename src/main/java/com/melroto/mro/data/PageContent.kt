/*
 * Describes one page content entry through string fields for images, words and redirect targets;
 * jumpType alone has no default, so every construction must supply it.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class PageContent(
    var contentCode: String = "",
    var icon: String = "",
    var id: String = "",
    var image: String = "",
    var jumpType: Int,//跳转类型
    var listCode: String = "",
    var pageCode: String = "",
    var redirectDesc: String = "",
    var redirectType: String = "",
    var redirectvarue: String = "",
    var appRedirectValue: String = "",
    var remark: String = "",
    var searchWord: String = "",
    var showWord: String = "",
    var weight: String = ""
)
