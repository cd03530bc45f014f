/*
 * Serializable holder of a quantity and a composeSkuCode; both fields are mutable.
 */
package com.melroto.mro.app.settlement.beans

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ComposeSukBean(
    var num: Int,
    var composeSkuCode: String
) : Serializable
