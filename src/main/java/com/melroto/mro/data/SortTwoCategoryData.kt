/*
 * Pairs an id with a list of SortThreeCategoryData. Both are nullable and have no defaults.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class SortTwoCategoryData constructor(
    var id: String?,
    var categoryVOList: List<SortThreeCategoryData>?
)
