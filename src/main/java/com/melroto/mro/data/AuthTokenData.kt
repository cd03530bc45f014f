/*
 * Holds an auth token string and a register flag that defaults to false.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class AuthTokenData(
    var token: String,
    var isRegister: Boolean = false
)
