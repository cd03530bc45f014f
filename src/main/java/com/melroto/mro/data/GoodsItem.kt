/*
 * Holds one goods entry as a mutable data class in which every field has a default, so it can be
 * built with no arguments and then filled in field by field.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class GoodsItem(
    var id: Int = 0,
    var startTime: String = "",
    var image: String = "",
    var redirectValue: String = "",
    var redirectType: Int = 0,
    var attrValue: String = "",
    var title: String = "",
    var description: String = "",
    var endTime: String = "",
    var weight: Int = 0,
    var hotzoneType: Int = 0,
    var price: String = "",
    var discardPrice: String = "",
    var saleNum: Int = 0,
    var appRedirectValue: String = "",
    var position: Int = -1,
    var skuName: String = "",
    var skuCode: String = "",
    var imageUrl: String = "",
    var configCode: String = "",
    var componentCode: String = ""
)
