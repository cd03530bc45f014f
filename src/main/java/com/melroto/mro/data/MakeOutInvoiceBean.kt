/*
 * Holds one invoice request record as mutable properties with no logic of its own; every property
 * defaults to an empty string or zero, so Kotlin also generates a no-argument constructor.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Keeps shrinking and renaming tools from removing or renaming this class and its properties, so
 * their names stay as written for any code that looks them up at runtime.
 */
@Keep
data class MakeOutInvoiceBean(
    var active: Int = 0,
    var address: String = "",
    var applyNo: String = "",
    var applyTime: String = "",
    var bankAccount: String = "",
    var bankName: String = "",
    var city: String = "",
    var companyAddress: String = "",
    var companyMobile: String = "",
    var consignee: String = "",
    var consigneeMobile: String = "",
    var createTime: String = "",
    var customerMobile: String = "",
    var customerName: String = "",
    var district: String = "",
    var email: String = "",
    var id: String = "",
    var invoiceAddressId: String = "",
    var invoiceAddressType: Int = 0,
    var invoicePrice: Float = 0f,
    var invoiceTitle: String = "",
    var invoiceType: Int = 0,
    var mallUserId: String = "",
    var province: String = "",
    var shopCode: String = "",
    var shopName: String = "",
    var shopType: Int = 0,
    var status: Int = 0,
    var taxNumber: String = "",
    var updateTime: String = ""
)
