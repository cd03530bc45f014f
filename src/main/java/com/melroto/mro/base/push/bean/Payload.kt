/*
 * Carries a push payload's target_page, empty unless set or given.
 */
package com.melroto.mro.base.push.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Payload(
    var target_page: String = ""
) : Serializable
