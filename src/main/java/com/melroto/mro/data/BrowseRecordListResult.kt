/*
 * Pairs a ProductData list with an Int total; both must be passed, since neither has a default.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class BrowseRecordListResult(
    var list: List<ProductData>,
    var total: Int
)
