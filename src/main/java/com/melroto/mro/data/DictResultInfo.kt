/*
 * Mutable record pairing dictType and dictName with a list of EnumsItem entries.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class DictResultInfo(
    var dictType: String = "",
    var dictName: String = "",
    var enums: List<EnumsItem> = emptyList(),
)
