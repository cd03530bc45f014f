/*
 * Holds one logistics trace entry: station, time, numeric action and state codes with their text
 * descriptions, and location.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class TraceBean(

        var acceptStation: String? = "",
        //收货时间
        var acceptTime: String? = "",
        //货物状态
        var action: Int = 0,
        //货物状态描述
        var actionDesc: String? = "",
        //当前状态所在地
        var location: String? = "",
        //备注
        var remark: String? = "",
        var state: Int = 0,
        var stateDesc: String? = "",
)
