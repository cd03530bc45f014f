/*
 * A Serializable record of logistics company code, tracking number and addressee phone, each empty
 * by default.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InvoiceLogisticsInfo(
    var logisticsCompanyCode: String = "",
    var logisticsNo: String = "",
    var addresseeTel: String = ""
) : Serializable
