/*
 * Mutable tracking state: carrier, waybill number, integer action and state codes, and TraceBean
 * entries, defaulting to empty.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class InvoiceTrackInfo(
    var action: Int = 0,
    var carrierCode: String? = "",
    var carrierName: String? = "",
    var outWaybillNo: String? = "",
    var state: Int = 0,
    var traces: List<TraceBean> = emptyList()
)
