/*
 * Serializable category node. isParent has no default, so every caller must pass it, and children
 * is untyped.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SortChildCategoryData constructor(
    var itemType: Int = 0,
    var catImg: String = "",
    var categoryName: String = "",
    var children: Any? = null,
    var id: String = "",
    var pid: String = "",
    var isParent: Boolean
) : Serializable
