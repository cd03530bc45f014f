/*
 * Holds three non-null strings that all default to empty, so an instance built without arguments
 * never has null fields.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class OrderAddressInfo(
    var consigneeName: String = "",
    var consigneeMobile: String = "",
    var address: String = ""
)
