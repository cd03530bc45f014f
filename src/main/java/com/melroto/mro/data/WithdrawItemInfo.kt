/*
 * Holds one withdrawal record as plain strings, with every field defaulting to empty except
 * amount, which defaults to "0".
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class WithdrawItemInfo(
    var id: String = "",
    var withdrawalNo: String = "",
    var accountCode: String = "",
    var userCode: String = "",
    var mobile: String = "",
    var idCard: String = "",
    var username: String = "",
    var bankCardNo: String = "",
    var bankCardMobile: String = "",
    var bankName: String = "",
    var amount: String = "0",
    var withdrawalState: String = "",
    var withdrawalStateDesc: String = "",
    var remark: String = "",
    var acceptTime: String = "",
    var finishTime: String = "",
    var createTime: String = "",
    var updateTime: String = ""
)
