package com.melroto.mro.app.invoice.beans

import androidx.annotation.Keep

/**
 * 执行开票申请
 */
@Keep
data class MakeOutInvoiceRequestBean(
    var address: String?="",//详细地址
    var applyRemark: String?="",//申请说明
    var city: String?="",//市
    var consignee: String?="",//收件人
    var consigneeMobile: String?="",//收件电话
    var currentInvoiceAmount: Float=0.0f,// 发票总金额
    var district: String?="",//区
    var email: String?="",//邮箱
    var invoiceForm: Int=0,//0:取票  20:邮寄
    var invoiceInfoCode: String?="",//开票信息编码
    var invoiceRemark: String?="",//开票备注
    var invoiceType: Int=0,//0:普票  1:增值税票
    var orderDetail: List<OrderDetail> = listOf(),//开票申请列表
    var province: String?="",//省
    var street: String?="",//街道
    var invoiceTitle: String?="",//id 开票抬头id
    var taxNumber: String?="",//id 开票信息-->纳税人识别号
    var buyerAddress: String?="",//id 开票信息-->注册地址
    var buyerTel: String?="",//id 开票信息-->注册电话
    var buyerBank: String?="",//id 开票信息-->开户银行
    var buyerAccount: String?="",//id 开票信息-->银行账号
)
