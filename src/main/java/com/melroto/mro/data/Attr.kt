/*
 * Holds an attribute's code, display name and read-only list of values.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class Attr(val attrCode: String, val attrName: String, val attrValue: List<String>)
