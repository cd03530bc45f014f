/*
 * Holds one goods line of a logistics record: codes, name, counts, a unit price kept as text,
 * images and spec. Every property is mutable and has a default, so an instance can be built with
 * no arguments.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

@Keep
data class LogisticsDetailInfo(
    /** 对象ID */
    var bizId: Int = 0,

    /** 商品SKU码 */
    var skuCode: String = "",

    /** 商品SPU码 */
    var spuCode: String = "",

    /** 商品名称 */
    var skuName: String = "",

    /** 物流量 */
    var logisticsCount: Int = 0,

    /** 数量 */
    var num: Int = 0,

    /** SKU单价 */
    var skuUnitPrice: String = "",

    /** 图片列表 */
    var imageUrls: ArrayList<String> = arrayListOf(),
    /** 主图 */
    var skuImg: String = "",

    /** 规格 */
    var skuAttrVal: String = ""

) : Serializable
