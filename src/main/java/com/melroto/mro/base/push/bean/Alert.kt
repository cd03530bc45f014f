/*
 * Holds the title, subtitle and body text of a push alert.
 */
package com.melroto.mro.base.push.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Alert(
    val body: String,
    val subtitle: String,
    val title: String
) : Serializable
