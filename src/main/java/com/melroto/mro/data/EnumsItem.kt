/*
 * Mutable type-and-name string pair, the element type of DictResultInfo.enums.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class EnumsItem(
    var type: String = "",
    var name: String = ""
)
