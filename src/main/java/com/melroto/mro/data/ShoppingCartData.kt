/*
 * Holds the cart lists and a SKU count. Each field defaults to an empty list or zero, so it is
 * never null.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class ShoppingCartData(
    var validCartList: List<ShoppingCartItemInfo> = emptyList(),

    var invalidCartSkuList: List<CartInfo> = emptyList(),

    var cartSkuCount: Int = 0,

    var freightCartVOS: List<ShoppingCartItemInfo> = emptyList()
)
