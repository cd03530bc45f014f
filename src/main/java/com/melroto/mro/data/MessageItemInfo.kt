/*
 * Mutable message record in which every field has a default, so a no-argument constructor exists.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class MessageItemInfo(
    var appRedirectValue: String = "",
    var batchId: String = "",
    var msg: String = "",
    var readStatus: Int = 0,
    var title: String = "",
    var msgSendTime: String = ""
)
