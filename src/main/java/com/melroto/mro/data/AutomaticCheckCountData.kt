package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * total has no default, so the residueDegree default applies only when total is passed by name.
 */
@Keep
data class AutomaticCheckCountData(
    var residueDegree:Int = 0,
    var total:Int
)
