/*
 * Category with image, name and ids, holding SortChildCategoryData children that default to an
 * empty list.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class SortThreeCategoryData constructor(
    var catImg: String = "",
    var categoryName: String = "",
    var children: List<SortChildCategoryData> = emptyList(),
    var id: String = "",
    var pid: String = ""
)
