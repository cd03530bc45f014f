/*
 * Holds one invoice profile as a Serializable record where every field has a default. The record
 * checks its own type, address type and text fields to decide whether the profile is incomplete.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InvoiceListBean(
    var bankAccount: String = "",
    var bankName: String = "",
    var companyAddress: String = "",
    var companyMobile: String = "",
    var customerCode: String = "",
    var defaultAddress: Int = 0,
    var id: String = "",
    var invoiceTitle: String = "",
    var invoiceAddressType: Int = 0,
    var invoiceTypeDesc: String = "",
    var mallUserId: String = "",
    var invoiceType: String = "",
    var taxNumber: String = "",
    var email: String = "",
    var invoiceInfoCode: String = "",
    var isNeedFix: Boolean = false,

) : Serializable {
    /**
     * 发票类型为空时需要补全；
     * 发票类型为 "2" 时：地址类型 1 缺少税号、单位名称、邮箱任意一个需要补全，
     * 地址类型 2 缺少单位名称、邮箱任意一个需要补全。
     */
    fun shouldFix(): Boolean {
        // An empty type counts as incomplete before the address type is even read.
        if (invoiceType.isEmpty()) return true
        return invoiceType == "2" &&
            when {
                // For example, type "2" with address type 1, a title and an email but an empty
                // taxNumber gives true; the same record with address type 2 gives false.
                invoiceAddressType == 1 -> taxNumber.isEmpty() || invoiceTitle.isEmpty() || email.isEmpty()
                invoiceAddressType == 2 -> invoiceTitle.isEmpty() || email.isEmpty()
                else -> false
            }
    }

}
