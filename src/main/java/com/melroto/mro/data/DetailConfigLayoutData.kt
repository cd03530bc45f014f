/*
 * Holds top and bottom ImageData lists for a detail layout, each defaulting to empty.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class DetailConfigLayoutData(
    val goodsDetailBottomLayoutList: List<ImageData> = emptyList(),
    val goodsDetailTopLayoutList: List<ImageData> = emptyList()
)
