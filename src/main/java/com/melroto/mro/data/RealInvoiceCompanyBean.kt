package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class RealInvoiceCompanyBean(
    val address: String? = "",//单位地址
    val bank: String? = "",//开户银行
    val bankAccount: String? = "",//银行账号
    val enterpriseName: String? = "",//企业名称
    val legalRepresentative: String? = "",//法定代表人
    val taxNumber: String? = "",//统一社会信用代码
    val tel: String? = "",//联系电话
)
