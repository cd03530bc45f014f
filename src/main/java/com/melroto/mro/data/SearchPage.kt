/*
 * Holds one search page's codes, title, status and content list as a Serializable value.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only booleanStatus lacks a default, so every caller must pass it.
 */
@Keep
data class SearchPage(
    var booleanStatus: Boolean,
    var contentList: List<PageContent> = emptyList(),
    var id: String = "",
    var listCode: String = "",
    var pageCode: String = "",
    var pageTitle: String = "",
    var remark: String = "",
    var status: String = "",
    var weight: String = ""
) : Serializable
