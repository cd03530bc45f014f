/*
 * Holds shop fields, two ProductData lists and a mutable isCheck selection flag that starts as
 * false.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class StoreListBean(
    var selfRun: Int,
    var shopCode: String = "",
    var shopLogo: String = "",
    var shopName: String = "",
    var shopTag: String = "",
    var skuResultDtos: MutableList<ProductData>,
    var skuResultVOS: MutableList<ProductData>,

    var enable: Int = 0,

    var isCheck: Boolean = false,


    )
