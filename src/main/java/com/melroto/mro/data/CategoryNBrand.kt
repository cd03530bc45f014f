/*
 * Holds category and brand fields together; mutable isCategory, default false, marks which kind an
 * entry is.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class CategoryNBrand(
    val categoryId: String = "",
    val categoryName: String = "",
    val catImg: String = "",
    val brandId: String = "",
    val brandImg: String = "",
    val brandName: String = "",
    var isCategory: Boolean = false
)
