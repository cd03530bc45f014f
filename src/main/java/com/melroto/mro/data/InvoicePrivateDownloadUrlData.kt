/*
 * Nullable, defaulted holder for a category code, URL list and expiry time.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class InvoicePrivateDownloadUrlData(
    var categoryCode: String? = "",
    var urls: List<String>? = emptyList(),
    var expireTime: Int? = 0
)
