package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 其他礼品信息
 */
@Keep
data class AttachGiftInfo constructor(
    val coinCount: String,
    val num: String,
    val orientedBusinessType: Int,
    val prizeCode: String,
    val prizeImage: String,
    val prizeName: String,
    val prizeSubType: Int
)
