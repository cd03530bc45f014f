/*
 * Holds one invoice application record as a mutable data class: invoice header fields, a nullable
 * list of detail entries, tax, bank and mailing address fields, and logistics tracking fields, all
 * carried together as one Serializable value.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class. invoiceDetailDTOS is the only
 * parameter without a default, so every construction must pass it, even as null. Java
 * serialization of this object succeeds only if the objects in that list are themselves
 * serializable.
 */
@Keep
data class InvoiceDetailInfo(
    var active: Int = 0,
    var applyNo: String = "",
    var applyTime: String = "",
    var createTime: String = "",
    var customerMobile: String = "",
    var customerName: String = "",
    var email: String = "",
    var id: String = "",
    var invoiceAddressId: String = "",
    var invoiceAddressType: Int = 0,
    var invoiceDetailDTOS: List<InvoiceDetailDTOS>?,
    var invoicePrice: Float = 0f,
    var invoiceTitle: String = "",
    var invoiceType: Int = 0,
    var mallUserId: String = "",
    var shopCode: String = "",
    var shopName: String = "",
    var shopType: Int = 0,
    var status: Int = 0,
    var updateTime: String = "",

    // -----------Invoice Address Info-----------
    var taxNumber: String = "",
    var companyAddress: String = "",
    var companyMobile: String = "",
    var bankName: String = "",
    var bankAccount: String = "",

    var province: String = "",
    var city: String = "",
    var district: String = "",
    var address: String = "",
    var consignee: String = "",
    var consigneeMobile: String = "",

    // -----------Logistics Info-----------
    var logisticsCompanyCode: String = "",
    var logisticsCompanyName: String = "",
    var logisticsNo: String = "",
) : Serializable
