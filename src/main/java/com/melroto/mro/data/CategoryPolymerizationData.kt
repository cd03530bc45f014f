/*
 * Bundles tag, attribute, brand and category lists; the four lists are required, other fields
 * default, refreshBrand to true.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
class CategoryPolymerizationData(
    var activityTags: List<String>,
    var attrs: List<Attr>,
    var brands: ArrayList<CategoryNBrand>,
    var categories: ArrayList<CategoryNBrand>,
    var featuredType: Int = 0,
    var hits: String = "",
    var total: String = "",
    var refreshBrand: Boolean = true
)
