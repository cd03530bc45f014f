/*
 * Carries two required non-null strings, sortField and sortType; @Keep stops code shrinkers
 * removing or renaming the class.
 */
package com.melroto.mro.app.invoice.beans

import androidx.annotation.Keep

@Keep
data class MakeOutSortBean(
    var sortField: String,
    var sortType: String
)
