/*
 * Describes one wallet settlement record: the activity and user it belongs to, the order and
 * cashback amounts, the settlement state with its description, and timestamps. Every field is a
 * mutable var defaulting to an empty string, except the four amounts, which default to "0" and are
 * also kept as strings.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class WalletSettlementItemInfo(
    var id: String = "",

    /**
     * 结算单编号
     */
    var settlementNo: String = "",

    /**
     * 活动编号
     */
    var actCode: String = "",

    /**
     * 活动名称
     */
    var actName: String = "",

    /**
     * 用户编号
     */
    var userCode: String = "",

    /**
     * 手机号
     */
    var mobile: String = "",

    /**
     * 活动工单号
     */
    var bizOrderNo: String = "",

    /**
     * 订单金额
     */
    var orderAmount: String = "0",

    /**
     * 商品返现金额
     */
    var cashbackGoodsAmount: String = "0",

    /**
     * 应结算金额
     */
    var shouldSettlementAmount: String = "0",

    /**
     * 实际返现邮币
     */
    var actualCashbackAmount: String = "0",

    /**
     * 实际结算时间
     */
    var actualSettlementTime: String = "",

    /**
     * 结算状态
     */
    var settlementState: String = "",

    /**
     * 结算状态描述
     */
    var settlementStateDesc: String = "",

    /**
     * 创建时间
     */
    var createTime: String = "",

    /**
     * 更新时间
     */
    var updateTime: String = "",

    /**
     * 结算说明
     */
    var settlementInstructions: String = "",

    /**
     * 备注
     */
    var remark: String = ""
)
