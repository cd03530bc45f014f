package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CouponInfo(
    var couponCode: String = "",//券编码
    var couponTagType: Int = 0,//优惠券标签类型
    var couponTemplateCode: String = "",//优惠券模版编号
    var discount: Float = 0f,//券折扣力度
    var effectiveEndTime: String = "",//券使用截止时间
    var effectiveStartTime: String = "",//券使用起始时间
    var effectiveEndTimeStr: String = "",//券使用截止时间  文本
    var effectiveStartTimeStr: String = "",//券使用起始时间  文本

    var id: Int = 0,//id标识
    var instruction: String = "",//使用说明
    var link: String = "",//优惠券普通跳转的链接
    var appLink: String = "",//优惠券App跳转的链接
    var linkType: Int = 0,//优惠券跳转类型
    var mark: Int = 0,//标记
    var maxAmount: Float = 0f,//券最大优惠金额
    var minAmount: Float = 0f,//优惠券最低金额
    var minConsumption: Float = 0f,//最低消费
    var noteType: String = "",//备注类型
    var packCode: String = "",//优惠券包编号
    var parValue: Float = 0f,//券面值
    var preferentialAmount: String = "",//优惠金额  文本
    var receiveTime: String = "",//领取时间
    var ruleDescription: String = "",//规则说明
    var ruleType: Int = 0,//优惠券规则类型
    var templateName: String = "",//优惠券标题
    var totalPreferentialAmount: Float = 0f,//优惠券优惠总金额
    var unusable: Boolean = false,//优惠券是否不可用
    var unusableReason: String = "",//优惠券不可用原因
    var usableSkuCodes: List<String> = emptyList(),//优惠券可用SKU
    var useState: Int = 0,//使用状态
    var ruleIsOpen: Boolean = false,//规则是否展开
    var needMakeUp: Boolean = false,//是否需要补发
    var timeLimitTip: String = "",//限时提示

    var termType: String = "",//领券自定义补发字段
    var delayDay: String = "",//领券自定义补发字段

    var effectiveDay: String = "",// 优惠券有效天数
    var templateCode: String = "",// 优惠券模板code

    var buttonStatus: String = "",// 按钮状态

    var getFlag: String = "",// 领取标识

    var couponCodeList: List<String> = emptyList(),// 优惠券编码列表

    var taskCode: String = "", //优惠券任务code
    var couponParValue: String = "",//优惠券面值
) : Serializable
