package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 机床大类
 */
@Keep
data class MachineCategory(
    var id: String = "",
    var categoryName: String = ""
)
