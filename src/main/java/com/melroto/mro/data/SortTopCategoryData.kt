/*
 * Serializable category with read-only fields. children is typed Any and has no default, so
 * callers must always supply it.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SortTopCategoryData constructor(
    val id: String = "",
    val categoryName: String = "",
    val catImg: String = "",
    val children: Any,
    val pid: String = ""
) : Serializable
