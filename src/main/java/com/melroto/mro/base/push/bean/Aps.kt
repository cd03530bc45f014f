/*
 * Groups a push alert with its badge and sound strings, serializable.
 */
package com.melroto.mro.base.push.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Aps(
    val alert: Alert,
    val badge: String,
    val sound: String
) : Serializable
