package com.melroto.mro.app.pay.topublic.params

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 订单交易数据传递
 */
@Keep
data class OrderPayDetailParam(
    //交易单号
    var orderNo: String = "",
    //支付方式
    var payManner: String = "bank_remittance",
    //付款账户名
    var bankCardAccountName: String = "",
    //付款账号branchCode
    var paymentAccountBranchCode: String = "",
    //付款账号branchName
    var paymentAccountBranchName: String = "",
    //付款账号
    var bankCard: String = "",
    //是否从详情进入
    var isDetailIn: Boolean = false,
    //交易状态
    var status: Int = 0
) : Serializable
