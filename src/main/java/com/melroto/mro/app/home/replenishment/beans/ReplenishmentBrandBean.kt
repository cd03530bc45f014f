/*
 * Holds a brand code and name with a selection flag, kept by @Keep.
 */
package com.melroto.mro.app.home.replenishment.beans

import androidx.annotation.Keep

@Keep
class ReplenishmentBrandBean (
    var brandCode: String = "",
    var brandName: String = "",
    var isCheck: Boolean = false
)
