/*
 * Holds one page of store list entries with its page number and totals.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class AttentionStoreListResult(var list: ArrayList<StoreListBean>,var pageNum:Int,var total:Int,var totalPages:Int)
