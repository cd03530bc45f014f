/*
 * A plain class whose nullable total is kept as a String, defaulting to empty.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
class CategoryAttrClickProductCountResult(
    var total: String? = ""
)
