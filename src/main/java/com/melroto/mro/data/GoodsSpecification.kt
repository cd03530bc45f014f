package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 商品多规格数据对象
 * @property freeShippingList 标签列表
 * @property spuName 商品名称
 * @property spuCode 商品编码
 * @property imageUrl 商品图片
 * @property priceMax 最贵价格
 * @property priceMin 最便宜价格
 * @property stockTag 库存标签
 * @property count 商品数量
 * @property vipPriceMax 最贵会员价
 * @property vipPriceMin 最便宜会员价
 * @property skuSpecInfoVOList 商品规格
 * @property position 商品的位置
 */
@Keep
data class GoodsSpecification(
    var freeShippingList: List<String> = emptyList(),
    var spuName: String = "",
    var spuCode: String = "",
    var imageUrl: String = "",
    var priceMax: String = "",
    var priceMin: String = "",
    var stockTag: String = "",
    var count: Int = 0,
    var vipPriceMax: String = "",
    var vipPriceMin: String = "",
    var skuSpecInfoVOList: List<SkuSpecInfo> = emptyList(),
    var position: Int = -1,
    val userIdentity: Int = 0,
)
