package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 公告信息
 */
@Keep
data class Announcement constructor(
    var appRedirectValue: String = "",
    var businessParams: String = "",
    var configCode: String = "",
    var title: String = "",
    var weight: Int = 0,
    var wxUrl: String = ""
)
