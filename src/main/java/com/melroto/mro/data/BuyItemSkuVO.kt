/*
 * Holds one SKU line of a purchase as a data record. The properties before the extension marker
 * carry product, shop, price, unit and promotion data. The trailing var properties can be set
 * after construction, for display and tracking values. Because it is a data class, equals,
 * hashCode and copy cover every constructor property, including the mutable ones, so changing
 * shopType or skuLabelList changes equality. Implementing Serializable lets an instance go through
 * Java serialization as a whole.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so their names
 * survive in release builds.
 */
@Keep
data class BuyItemSkuVO(
    val allowInvoice: Boolean,
    val activityLabel:String,
    val baseUomId: String = "",
    val brandCode: String = "",
    val brandName: String = "",
    val categoryCode: String = "",
    val imageUrl: String = "",
    val isCashOnDelivery: Boolean,
    val leadTime: Int,
    val merchantCode: String = "",
    val merchantName: String = "",
    val modelCode: String = "",
    val num: Int,
    val onSale: Boolean,
    val outputTaxRate: Double,
    val productPrice: String,
    val activitySkuVOList: List<ActivitySkuVO>,
    val purchaseType: String,
    val salesMinIncrement: Double,
    val salesMinOrderQty: Double,
    val salesUnitGrossWeight: Double,
    val salesUnitHeight: Double,
    val salesUnitLength: Double,
    val salesUnitQty: Double,
    val salesUnitWidth: Double,
    val salesUomId: String = "",
    val skuNum: Int = 1,
    val seckillSkuVO: Any,
    val seckillTotalPrice: Int,
    val selfRun: Int,
    val shopBusinessType: String = "",
    val shopCode: String = "",
    val shopName: String = "",
    val skuCode: String = "",
    val skuName: String = "",
    val skuLadderPriceVO: SkuLadderPriceVO,
    val spuCode: String = "",
    val spuName: String = "",
    val subVipPrice: String,
    val subtotalPrice: String,
    val supplierCode: String,
    val supportCashOnDelivery: Boolean,
    val vipPrice: Float,
    val isCashBack:Boolean = false,
    // ------------- 扩展字段 ------------------------------------
    var shopType:String = "", // 店铺类型
    var elementContent:String = "",
    var skuPrice: String ="", // 售价
    var productLocationId: Int = -1, // 商品位置，默认 -1
    var searchKeyword: String = "", //搜索词
    var skuTrackData: Map<String,Any>, // sku埋点数据，非空
    var skuLabelList: ArrayList<SkuLabel> = ArrayList()
) : Serializable
