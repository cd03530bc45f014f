package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 弹窗活动
 */
@Keep
data class ActionPopupData(
    val jumpUrl: String = "",
    val mobileJumpUrl: String = "",
    val popupUrl: String = "",
    val activityId: String = ""
) : Serializable
