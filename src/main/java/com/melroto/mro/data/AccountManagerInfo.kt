package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 账号管理信息
 */
@Keep
data class AccountManagerInfo(
    var currentUserIsPrimaryAccount: Boolean = false,
    var enterpriseName: String = "",
    var entityCode: String = "",
    var primaryAccount: AccountInfo? = null,
    var subAccounts: ArrayList<AccountInfo>? = ArrayList()
)
