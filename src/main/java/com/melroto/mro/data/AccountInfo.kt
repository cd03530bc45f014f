package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 账户信息
 */
@Keep
data class AccountInfo(
    var email: String = "",
    var entityCode: String = "",
    var entityName: String = "",
    var mobile: String = "",
    var nickname: String = "",
    var userCode: String = ""
)
