/*
 * Base holding a response's request URL and code, empty and zero by default.
 */
package com.melroto.mro.base.resp

import androidx.annotation.Keep

@Keep
abstract class AbsHttpResponse {
    var requestUrl: String = ""
    var responseCode: Int = 0
}
