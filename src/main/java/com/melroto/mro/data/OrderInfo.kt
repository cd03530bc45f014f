package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 订单data
 */
@Keep

data class OrderInfo(var id: String = "",
                     var orderNo: String = "",
                     var mainOrderNo: String = "",
                     var millisecAllowToPay: Long = 0L,
                     var status: Int = 0,
                     var statusDesc: String = "",
                     var shopCode: String = "",
                     var shopName: String = "",
                     var shopType: Int = 0,//商店类型
                     var paymentDeadline: String = "",
                     var finishTime: String = "",
                     var allowInvoiceAmount: String = "", //可开单金额
                     var invoiceAmount: String = "",      //已开单金额
                     var shouldAmount: String = "",
                     var refundPrice: String = "",
                     var skuNum: Int = 0,
                     var customerName: String = "",
                     var orderDetailVOS: ArrayList<OrderGoodsItemInfo> = arrayListOf(),
                     var expand: Boolean = false,  //是否需要展开收缩
                     var  localOrderDetailVos: ArrayList<OrderGoodsItemInfo>
                             = arrayListOf(),
                     var isCheck:Boolean=false,
                     var payManner:Int=0,
                     var freightPrice:String="",
                     var orderType:Int=0, // 订单类型
                     var orderDeliveryType:Int = 0 // 配送方式
)
