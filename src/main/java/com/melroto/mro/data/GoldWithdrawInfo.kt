/*
 * Holds one gold withdrawal settlement: payee, owed and refunded amounts, state with its
 * description, timestamps and order numbers. The refund object defaults to null and every other
 * field to an empty string.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class GoldWithdrawInfo (
        var settlementInstructions: String = "", // 结算说明信息
        var actName: String = "", // 收款人
        var actualCashbackAmount: String = "", // 实退现金，单位元
        var shouldSettlementAmount: String = "", // 应退金额
        var updateTime: String = "", // 更新时间
        var createTime: String = "", // 创建时间
        var settlementStateDesc: String = "", // 结算状态描述
        var settlementState: String = "",// 结算状态
        var refundDTO: GoldRefund? = null,// 退回信息对象
        var settlementNo: String = "", // 结算编号
        var actualSettlementTime: String = "", // 实际结算时间
        var remark: String = "", // 备注
        var bizOrderNo: String = ""// 业务订单号

):Serializable
