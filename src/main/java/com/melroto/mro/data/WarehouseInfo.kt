/*
 * Holds one warehouse record's codes, address and consignee details as a mutable value that can go
 * through Java serialization.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming these properties, and because every
 * parameter has a default, Kotlin also emits a no-argument constructor.
 */
@Keep
data class WarehouseInfo(
    var parentCode: String = "",
    var receiveHouseCode: String = "",
    var returnPolicy: String = "",
    var id: String = "",
    var code: String = "",
    var name: String = "",
    var status: Int = 0,
    var type: Int = 0,
    var country: String = "",
    var province: String = "",
    var city: String = "",
    var district: String = "",
    var address: String = "",
    var consignee: String = "",
    var consigneeMobile: String = "",
    var createTime: String = "",
) : Serializable
