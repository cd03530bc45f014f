/*
 * Serializable, mutable quantity-and-skuCode pair, kept by @Keep through code shrinking.
 */
package com.melroto.mro.app.settlement.beans

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ProductSukBean(
    var num: Int,
    var skuCode: String
) : Serializable
