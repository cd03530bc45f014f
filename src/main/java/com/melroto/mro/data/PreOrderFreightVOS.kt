/*
 * Carries one shop's pre-order freight: a price and template code as strings, plus a list of
 * per-item freight details.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class PreOrderFreightVOS(
    val freightPrice: String = "",
    val freightTemplateCode: String="",

    val shopCode: String = "",
    val shopName: String = "",
    val preOrderFreightDetailVOList: ArrayList<PreOrderFreightDetailVO> = arrayListOf()
) : Serializable {
}
