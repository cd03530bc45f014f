package com.melroto.mro.app.invoice.beans

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 开票申请列表
 */
@Keep
data class MakeOutOrderDetailBean(
    var invoiceAmount: String?="", //    开票金额
    var orderNo: String?=""
):Serializable
