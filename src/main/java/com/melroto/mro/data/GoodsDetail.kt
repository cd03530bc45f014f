package com.melroto.mro.data

import androidx.annotation.Keep
import java.util.ArrayList

// 商品详情
@Keep
data class GoodsDetail(
    //是否支持开票，true-支持，false-不支持
    var allowInvoice: Boolean = false,
    // sku名称
    var skuName: String = "",
    // sku价格
    var discardPrice: String = "",
    // 商品价格
    var price: String = "",
    // 多免邮提示信息
    var freeShippingList: List<String?> = listOf(),
    // 是否是现货商品
    var isSpotGood: Boolean = false,
    // 其他省市价格
    var maxProvincePrice: String = "",
    // sku销量
    var saleCount: Int = 0,
    // 计量单位
    var salesUomId: String = "",
    // sku简要描述
    var skuBrief: String = "",
    // 公司编码
    val shopCode: String = "",
    // 公司名称
    val shopName: String = "",
    // 公司logo
    val shopLogoPath: String = "",
    // sku型号
    var skuModelCodeInfo: String = "",
    // 商品属性
    var attrList: List<GoodsAttr> = listOf(),
    // spu编码
    var spuCode: String = "",
    // 商品详情图列表
    var detailImageVOList: MutableList<ImageData> = mutableListOf(),
    // 商品图列表
    var mainImageVOList: List<ImageData> = listOf(),
    // 会员价
    var vipPrice: String = "",
    // 返现标签
    var isCashBack: Boolean = false,
    // 秒杀活动标签，可能没有值
    var flashSaleActivityLabelList: List<String> = listOf(),
    // sku库存
    val skuCount: Int = 0,
    // sku编码
    var skuCode: String = "",
    val skuLabelList: ArrayList<SkuLabel>?,
    val skuActivityList: MutableList<SkuActivityBean>?,
    val skuDetailActivityList: MutableList<SkuActivityBean>?,
    val skuDetailThemeList: MutableList<SkuActivityBean>?,
    // sku价格信息对象
    val skuPriceModuleVO: SkuPriceModule?,
    // 可用库存
    val usableStock: Float = 0f
)
