/*
 * Describes one delivery area by province, city and district code and name, plus its sale-limit
 * flag, receipt id and delivery and freight text.
 */
package com.melroto.mro.app.detail

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class SaleArea(
    val provinceCode: String = "",
    val cityCode: String = "",
    val districtCode: String = "",
    val provinceName: String = "",
    val cityName: String = "",
    val districtName: String = "",
    val isLimitSale: Boolean = true,
    var receiptId: String = "",
    val deliveryTimesContent: String = "",
    val freightRuleContent: String = ""
) :
    Serializable
