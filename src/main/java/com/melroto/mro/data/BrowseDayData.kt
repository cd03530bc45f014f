/*
 * Groups a mutable list of ProductData with two strings; every field defaults, so a no-argument
 * instance is empty.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class BrowseDayData(
    var list: MutableList<ProductData> = ArrayList(),
    var timeKey: String = "",
    var timeShow: String = ""
)
