/*
 * Immutable record of one invoice application, covering applicant, company, bank, tax and delivery
 * address details, plus price, type and status codes.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * All twenty-eight properties are non-null and have no defaults, so every value must be supplied;
 * times stay as strings and codes as bare integers, with no parsing here.
 */
@Keep
data class InvoiceSubmitInfo(
    val address: String,
    val applyNo: String,
    val applyTime: String,
    val bankAccount: String,
    val bankName: String,
    val city: String,
    val companyAddress: String,
    val companyMobile: String,
    val consignee: String,
    val consigneeMobile: String,
    val createTime: String,
    val customerMobile: String,
    val customerName: String,
    val district: String,
    val id: String,
    val invoiceAddressId: String,
    val invoiceAddressType: Int,
    val invoicePrice: Double,
    val invoiceTitle: String,
    val invoiceType: Int,
    val mallUserId: String,
    val province: String,
    val shopCode: String,
    val shopName: String,
    val shopType: Int,
    val status: Int,
    val taxNumber: String,
    val updateTime: String
)
