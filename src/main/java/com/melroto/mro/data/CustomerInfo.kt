/*
 * Immutable record of one customer's codes, names, phone, enterprise, tax number and user type.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class CustomerInfo(
    val businessLicensePhotoList: List<Any>,
    val customerCode: String,       // 客户编码
    val customerName: String,       // 客户名称
    val customerType: String,       // 客户类型
    val customerPhoneNo: String,    // 客户电话
    val enterpriseName: String,    // 企业名称
    val mallCustomerId: String,     // 商城客户id
    val memberGlobalId: String,
    val taxNumber: String,          // 纳税人识别号
    val userType: Int,              // 用户类型
)
