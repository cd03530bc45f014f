package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * @describe
 * 发票申请
 */
@Keep
class NewMakeOutInvoiceBean (
    var active: Int, //新地址编号
    var address: String?="", //发票收货地址
    var receiveProvince: String?="", //省
    var receiveCity: String?="", //市
    var receiveDistrict: String?="", //区
    var receiveStreet: String?="", //街道
    var addressee: String?="", //寄送收件人
    var addresseeTel: String?="", //寄送收件人手机号
    var applicationDate: String?="", //申请日期
    var bankAccount: String, //银行账号
    var companyAddress: String, //公司地址
    var bankName: String, //银行名称
    var buyerName: String, //公司名称
    var taxNumber: String, //纳税人识别号
    var companyMobile: String, //开票企业预留手机号
    var createTime: String?="", //创建时间
    var expressCompany: String?="", //物流公司
    var expressCompanyCode: String?="", //物流公司编号
    var expressNumber: String?="", //物流单号
    var failureReason: String?="", //失败原因
    var id: String, //主键
    var invoiceAmount: Float, //发票金额
    var invoiceApplicationCode: String, //发票申请编码
    var orderInfoList: List<InvoiceApplicationSkuGroupOrderResponse>, //sku列表
    var invoiceHeadType: Int, //发票抬头类型：1企业，2个人
    var invoiceHeadTypeStr: String, //发票抬头类型：企业，2个人
    var invoiceHead: String, //开票企业
    var invoiceImageList: List<String>, //凭证图片
    var invoicePrivateUrl: List<String> = emptyList(), //凭证图片 加密路径
    var invoiceType: Int, //服务类型：1电子增值专业发票，2电子普通发票
    var invoiceTypeStr: String, //服务类型：电子增值专业发票电子普通发票
    var email: String?="", //邮箱
    var invoiceRemark: String?="", //发票备注
    var invoiceStatus: Int, //发票状态：1开票中，2已开票，3开票失败,4已取消申请,5待开票
    var invoiceStatusStr: String, //发票状态：1开票中，2已开票，3开票失败,4已取消申请,5待开票
    var invoiceDate: String, //发票日期
    var updateTime: String, //更新时间
    var updaterCode: String //更新人编号
):Serializable
