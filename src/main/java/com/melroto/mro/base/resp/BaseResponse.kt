/*
 * Wraps a response's nullable data with a success flag, codes and optional message.
 */
package com.melroto.mro.base.resp

import androidx.annotation.Keep

@Keep
class BaseResponse<T> : AbsHttpResponse() {
    var data: T? = null
    var succeed : Boolean = false
    var code: Int = 0
    var errCode: Int = 0
    var msg: String? = null
}
