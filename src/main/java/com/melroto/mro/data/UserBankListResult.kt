/*
 * Holds one page of bank card records plus its paging counts.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class UserBankListResult(
    var list: MutableList<UserBankInfo>,
    var pageNum: Int,
    var total: Int,
    var totalPages: Int
)
