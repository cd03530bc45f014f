package com.melroto.mro.data

import androidx.annotation.Keep

/**
 *
 *---银行数据----
 *
 */
@Keep
data class BankListResult(var list: List<BankInfo> = emptyList(),//银行信息
                          var pageNum: Int = 0,
                          var total: Int = 0,
                          var totalPages: Int = 0)
