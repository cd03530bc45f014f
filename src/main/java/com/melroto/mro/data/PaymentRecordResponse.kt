/*
 * Carries one payment record as read-only strings: customer and order identifiers, payer and payee
 * bank account and branch details, payment time, bank and location. Every parameter has a default,
 * so Kotlin also generates a no-argument constructor.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PaymentRecordResponse(
    val id: String = "",
    val customerCode: String = "",
    val customerName: String = "",
    val userCode: String = "",
    val bizOrderNo: String = "",
    val remark: String = "",
    //查询到的支付方的银行卡账号
    val paymentAccount: String = "",
    //查询到的支付方的账户名
    val paymentAccountName: String = "",
    //查询到的支付方的支行号
    val paymentAccountBranchCode: String = "",
    //查询到的支付方的支行名
    val paymentAccountBranchName: String = "",
    //收款银行卡账户编码
    val receiptAccountCode: String = "",
    //收款方银行卡账号
    val receiptAccount: String = "",
    //收款方账户名
    val receiptAccountName: String = "",
    //收款方账户名缩写
    val receiptAccountShortName: String = "",
    //查询到的收款方的支行号
    val receiptAccountBranchCode: String = "",
    //查询到的收款方的支行名
    val receiptAccountBranchName: String = "",
    val paymentTime: String = "",
    val bankName: String = "",
    val accountProvince: String = "",
    val accountCity: String = "",
) : Serializable
