/*
 * Holds one product entry as a mutable record: prices are kept as text, shop details sit in an
 * optional nested ShopInfoData, and list fields start empty instead of null.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its members; because every
 * parameter has a default, Kotlin also generates a no-argument constructor, so it can be built
 * empty and filled field by field.
 */
@Keep
data class ProductData(
    var allowInvoice: Boolean = false,
    var discardPrice: String = "",
    var imageUrl: String = "",
    var price: String = "",
    var selfRun: Int = 0,
    var spuCode: String = "",
    var spuName: String = "",
    var skuCode: String = "",
    var skuName: String = "",
    var vipPrice: String = "",
    var shopCode: String = "",
    var shopName: String = "",
    var shopInfo: ShopInfoData? = null,
    var recTagCode: Int = 0,
    var salesMinOrderQty: Int = 0,
    var salesMinIncrement: Int = 0,
    var skuLabelList: ArrayList<SkuLabel> = arrayListOf(),
    var isCheck: Boolean = false,
    var state: Int = 0,
    var dateValue: String = "",
    var isDayType: Boolean = false,
    var timeShow: String = "",
    var appRedirectValue: String = "",
    var direct: String = "",
    var salesUomId: String = "",
    var buyTimes: Int = 0,
    var usableStock: Float = 0F,
    var attrCount: Int = 0,
    var attrList: ArrayList<String> = arrayListOf(),
    var selectDataList: ArrayList<CategoryNBrand> = arrayListOf(),
    var recommendWords: ArrayList<String> = arrayListOf(),
    var recommendWord: String = "",
)
