package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 地市信息
 */
@Keep
data class AreaInfo constructor(
    var code: String = "",
    var name: String = "",
    var nameAlpha: String = ""
)
