/*
 * Describes one payment account record: bank and branch, account holder, main body, creator and
 * updater details, and a numeric state. Every field has a default of an empty string or zero, so
 * an instance can be built with no arguments or only partly filled.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Implementing Serializable lets whole records be written through Java object serialization.
 */
@Keep
data class CustomerPaymentRecord(
    val account: String = "",                    //账号
    val accountCity: String = "",
    val receiptAccount: String = "",             //收款账号
    val receiptAccountName: String = "",         //收款账户名称
    val accountProvince: String = "",            //开户行省份
    val accountType: String = "",                //账户类型
    val receiptAccountBranchName: String = "",   //开户行名称(支行)
    val bankCode: String = "",                   //银行代号
    val bankName: String = "",                   //银行名称
    val createTime: String = "",                 //创建时间
    val creator: String = "",                    //创建人
    val creatorCode: String = "",
    val id: Int = 0,
    val mainBody: String = "",               //主体
    val mainBodyCode: String = "",           // 主体代码
    val paymentType: String = "",
    val shortName: String = "",
    val state: Int = 0,                         //状态
    val updateTime: String = "",                 //更新时间
    val updater: String = "",                    //更新人
    val updaterCode: String = ""
) : Serializable
