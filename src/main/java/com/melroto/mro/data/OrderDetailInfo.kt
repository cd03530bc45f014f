/*
 * Holds one order's details as a mutable data class: status and status text, shop, money figures
 * kept as strings, times, the receiver, an optional address and delivery record, and lists of
 * goods and logistics entries. Most fields default to empty, zero, false or null, so a caller
 * passes only what it knows.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its members. The constructor
 * needs canReturnRefund, orderNo and mainOrderNo, the only fields without a default, and both
 * lists start empty rather than null.
 */
@Keep
data class OrderDetailInfo(
    var id: String = "",
    // 可否退款
    var canRefund: Boolean = false,
    // 可否售后
    var canReturnRefund: Boolean,
    var orderNo: String,
    // 主订单编号
    var mainOrderNo: String,
    var allFinished: Boolean = false,
    //待付款剩余毫秒数
    var millisecAllowToPay: Long = 0,

    // 订单状态
    var status: Int = 0,
    var isNeedInsteadDelivery: Boolean = false,
    var statusDesc: String = "",
    var shopCode: String = "",
    var shopName: String = "",
    // 门店类型
    var shopType: Int = 0,
    var skuAmount: String = "",
    var redPacketAmount: String = "",
    var buyerRemark: String = "",
    var freightPrice: String = "",
    var couponAmount: String = "",
    var paymentDeadline: String = "",
    var placeTime: String = "",
    var payTime: String = "",
    var finishTime: String = "",
    // 收货人
    var customerName: String = "",
    // 收货人手机号
    var customerMobile: String = "",
    var orderAddress: OrderAddressInfo? = null,
    var orderDetailVOS: ArrayList<OrderGoodsItemInfo> = arrayListOf(),
    var orderLogisticsVOS: ArrayList<LogisticsInfo> = arrayListOf(),
    var shouldAmount: String = "",
    var invoiceStatus: Int = 0,
    var invoiceStatusDesc: String = "",
    var lastestLogisticsDesc: String = "",
    var lastestLogisticsSendTime: String = "",
    var payManner: Int = 0,
    var goldDeduction: String = "",
    /**配送方式*/
    var orderDeliveryType: Int = 0,
    /**配送信息*/
    var omsOrderDistributionDTO: OmsOrderDistributionDTO? = null,
    var rebateTotalGold: Float = 0f,
    var rebateTotalRedPacket: Float = 0f,
    var rebateDirections: String = ""
)
