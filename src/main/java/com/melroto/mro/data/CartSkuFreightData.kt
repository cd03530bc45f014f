/*
 * All three fields are nullable but default to zero or empty, so callers still have to handle null
 * values.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class CartSkuFreightData(
    var freightCartSkuCount: Float? = 0f,
    var freightMessage: String? = "",
    var freightSkuTotalAmount: String? = ""
)
