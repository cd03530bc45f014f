package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Both counts default to 0.
 */
@Keep
data class AutomaticCheckCountData(
    var residueDegree:Int = 0,
    var total:Int = 0
)
