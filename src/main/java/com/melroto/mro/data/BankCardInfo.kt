package com.melroto.mro.data

import androidx.annotation.Keep
import androidx.databinding.BaseObservable

/**
 *
 *----个人银行卡信息-----
 *
 */
@Keep
data class BankCardInfo(var id: String = "",
                        var userCode: String = "",
                        var idCard: String = "",
                        var username: String = "",
                        var bankCardNo: String = "",
                        var bankCardMobile: String = "",
                        var bankName: String = "") : BaseObservable()
