/*
 * Holds one refund order, together with the filters used to search for such orders. It mixes
 * record fields with query fields. The record fields are amounts kept as decimal strings, status
 * and type codes, logistics, warehouse and negotiation details. The query fields are time ranges,
 * status and shop lists, sort flags, paging and the columns to export. Every property is a mutable
 * var with a default, so a caller can create an empty instance and fill in only the fields it
 * needs.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import java.io.Serializable

@Keep
data class RefundOrderInfo(
    var applyPrice: String = "0", // 退款申请金额
    var audit: Int = 0, // 平台售后审核状态
    var auditMemo: String = "", // 审核备注
    var auditTime: String = "", // 审核时间
    var consigneeMobile: String = "", // 仓储人员联系方式
    var consigneeName: String = "", // 仓储人员
    var couponPrice: String = "", // 优惠券金额
    var createTime: String = "", // 添加时间
    var createTimeEnd: String = "", // 申请时间结束
    var createTimeStart: String = "", // 申请时间开始
    var customerAddress: String = "", // 客户地址
    var customerMobile: String = "", // 客户联系方式
    var customerName: String = "", // 客户
    var deductPrice: String = "0", // 扣款金额
    var deductReason: String = "", // 扣款原因
    var endIndex: Long = 0, // 结束下标
    var freightAccount: Int = 0, // 是否算运费
    var freightPrice: String = "0", // 运费
    var goodsTotalPrice: String = "0", // 商品总价
    var hasRemark: Int = 0, // 是否有备注
    var idDesc: Boolean = false, // id desc排序: true-从大到小排序，false-从小到大排序
    var logisticsCode: String = "", // 物流编号
    var logisticsName: String = "", // 物流名称
    var logisticsNo: String = "", // 物流单号
    var operatorName: String = "", // 处理人
    var orderCreateTime: String = "", // 下单时间
    var orderNo: String = "", // 订单编号
    var orderShouldAmount: String = "0", // 订单应付总额
    var orderSource: Int = 0, // 订单来源
    var orderSourceDesc: String = "", // 订单来源描述
    var payManner: String = "", // 支付方式
    var payer: String = "", // 支付人
    var reason: String = "", // 申请理由
    var refundDetailVoList: List<RefundDetailInfo> = emptyList(), // 退款商品
    var refundImg: String = "", // 申请凭证
    var refundMemo: String = "", // 退款备注
    var refundNo: String = "", // 退款编号
    var refundPrice: String = "0", // 退款金额
    var refundType: Int = 0, // 退款类型
    var refundTypeDesc: String = "", // 退款类型描述
    var remark: String = "", // 备注
    var score: Int = 0, // 扣分
    var scoreMemo: String = "", // 扣分原因
    var shouldRefundPrice: String = "0", // 应退金额
    var showRefundPrice: String = "0", // 店铺已退金额
    var skuName: String = "", // 商品sku名称
    var startIndex: Long = 0, // 开始下标
    var status: Int = 0, // 处理状态
    var statusDesc: String = "", // 处理状态描述
    var statuses: List<Int> = emptyList(), // 处理状态
    var totalDeduce: String = "0", // 扣款总额
    var updateTimeEnd: String = "", // 修改时间结束
    var updateTimeStart: String = "", // 修改时间开始
    var warehouseConsignee: String = "", // 仓储人员
    var warehouseDTO: WarehouseInfo? = null, // 仓库
    var warehouseName: String = "", // 仓库名称
    var warehousePhone: String = "", // 仓储人员联系方式
    var orderTypeDesc: String = "",
    var shopCode: String = "",
    var shopCodes: List<String> = emptyList(),
    var shopType: Int = 0,

    var province: String = "",
    var city: String = "",
    var district: String = "",
    var payMannerDesc: String = "",
    var address: String = "",
    var cancelTime: String = "",
    var transactionNo: String = "",
    var logisticsTrack: LogisticsTrackInfo? = null,
    var merchantName: String = "",
    var merchantNameLike: String = "",
    var negotiateHistory: List<NegotiateInfo> = emptyList(),
    var overTime: String = "",
    var overTimeStamp: Long = 0,
    var refundTransactionNo: String = "", // 退款交易号
    var tlRefundTransactionNo: String = "",
    var shopName: String = "",

    var exportFields: List<String> = emptyList(),
    var asc: Boolean = false,
    var orderField: String = "",
    var page: Long = 1,
    var limit: Long = 0,

    var shopBusinessType: String = "",
    var sendAddressId: String = "",
    var isLHT: Boolean = false,
    var afterSale: Int = 0,
    var creatorMobile: String = ""
) : BaseObservable(), Serializable
