package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One SKU of a freight group at checkout: its name and picture.
 */
@Keep
data class PreOrderFreightDetailVO(
    val skuName: String = "",
    val imageUrl: String = ""
) : Serializable
