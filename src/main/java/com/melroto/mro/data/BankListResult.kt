package com.melroto.mro.data

import androidx.annotation.Keep

/**
 *
 *---银行数据----
 *
 */
@Keep
data class BankListResult(var list: List<BankInfo>,//银行信息
                          var pageNum: Int,
                          var total: Int,
                          var totalPages: Int)
