/*
 * Pairs the aps alert block with a payload for one push.
 */
package com.melroto.mro.base.push.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NotificationBean(
    val aps: Aps,
    val payload: Payload
) : Serializable
