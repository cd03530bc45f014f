package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * des:购物车实体类
 */
@Keep
data class ShoppingCartItemInfo(
    var shopCode: String = "",
    var shopName: String = "",
    var cartSkuList: List<CartInfo> = mutableListOf(),
    var shopType: String = "0",
    var checked: Boolean = false, /** 商铺是否选中*/
    var invalid: Boolean = false,
    var shopBusinessType:String="",
    var freightReminder:String?="",//待凑单数量提示
    var freightTemplateCode:String?="",//物流模板id
    var canMakeUp:Boolean?=false,//是否有满足凑单条件的商品
    var description:String?=""
)
