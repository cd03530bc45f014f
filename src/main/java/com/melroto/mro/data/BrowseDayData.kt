package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class BrowseDayData(
    var list: List<ProductData> = ArrayList(),
    var timeKey: String = "",
    var timeShow: String = ""
)
