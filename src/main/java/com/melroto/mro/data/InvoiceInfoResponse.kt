/*
 * Holds one invoice record as a mutable data class; @Keep stops code shrinking from removing or
 * renaming it, and Serializable allows Java serialization.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only createTime, invoiceDate and invoicePdf are nullable and default to ""; every other
 * parameter is required and non-null. The Any fields must hold serializable values, or Java
 * serialization throws NotSerializableException.
 */
@Keep
data class InvoiceInfoResponse(
    var active: Int,
    var blueInvoiceCode: Any,
    var blueInvoiceNum: Any,
    var buyerName: String,
    var clerk: String,
    var createTime: String? = "",
    var creator: String,
    var creatorCode: String,
    var id: String,
    var invoiceAmount: Double,
    var invoiceAmountTaxExcluded: Double,
    var invoiceApplicationCode: String,
    var invoiceCode: Any,
    var invoiceDate: String? = "",
    var invoiceHannels: Int,
    var invoiceHannelsName: String,
    var invoiceInfoCode: String,
    var invoiceLine: Int,
    var invoiceLineName: String,
    var invoiceNum: Any,
    var invoicePdf: String? = "",
    var invoiceSerialNum: Any,
    var invoiceSignDate: Any,
    var invoiceType: Int,
    var invoiceTypeName: Any,
    var operationDate: String,
    var operator: String,
    var productOilFlag: Int,
    var productOilFlagName: String,
    var returnInfo: String,
    var salerName: String,
    var status: Int,
    var statusName: String,
    var updateTime: String,
    var updater: String,
    var updaterCode: String
) :Serializable
