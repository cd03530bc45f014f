package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 订单商品项数据
 */
@Keep
data class OrderGoodsItemInfo constructor(
    var id: String = "",
    var orderNo: String = "",
    var skuCode: String = "",
    var spuCode: String = "",
    var skuName: String = "",
    var buyNum: Int = 0,
    var cancelNum: Int = 0,
    var num: Int = 0,
    var deliveryNum: Int = 0,
    var unDeliveryNum: Int = 0,
    var skuUnitPrice: String = "",
    var deliveryStatus: Int = 0,
    var deliveryStatusDesc: String = "",
    var skuTotalAmount: String = "",
    var shouldAmount: String = "",
    var skuImg: String = "",
    var itemPcs: String = "",
    var skuAttrVal: String = "",
    var signStatus: Int = 0,
    var onlyRefundNum: Int = 0,
    var returnRefundNum: Int = 0,
    var refundPrice: String = "",
    var allowInvoice: Int = 0
)
