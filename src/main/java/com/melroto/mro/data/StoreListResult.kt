/*
 * One page of StoreListBean entries with page number and overall totals.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class StoreListResult (
    var list: List<StoreListBean>,
    var pageNum: Int,
    var total: Int,
    var totalPages: Int)
