/*
 * A Serializable pairing of a count and SKU code with activity entries.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CheckActivityItemSkuVO(
    val num: Int,
    val activitySkuVOList: List<ActivitySkuVO>,
    val skuCode: String = ""
) : Serializable
