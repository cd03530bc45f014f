/*
 * Carries one bank card record with holder, bank and audit details; every property defaults to 0
 * or an empty string, so absent values never become null.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class UserBankInfo(
    val active: Int = 0,
    val bankCard: String = "",
    val bankCardAccountName: String = "",
    val bankCardType: String = "",
    val bankCode: String = "",
    val bankName: String = "",
    val createTime: String = "",
    val creator: String = "",
    val creatorCode: String = "",
    val customerBankCode: String = "",
    val customerCode: String = "",
    val customerName: String = "",
    val customerType: String = "",
    val enableStatus: String = "",
    val id: String = "",
    val memberGlobalId: String = "",
    val updateTime: String = "",
    val updater: String = "",
    val updaterCode: String = "",
    val userCode: String = ""
)
