/*
 * Groups an action and its description with a list of TrackDetail events, plus optional summary
 * fields for the latest status.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Unlike the first three fields, the last six are nullable String?, so readers must handle both
 * null and the empty-string default.
 */
@Keep
data class TrackItemInfo(var action: String="",
                         var actionDesc: String="",
                         var trackDetails:List<TrackDetail> = listOf(),


                         var acceptTime: String? = "",
                         var acceptStation: String? = "",
                         var location: String? = "",
                         var remark: String? = "",
                         var state: String? = "",
                         var stateDesc:String? = ""
                         )
