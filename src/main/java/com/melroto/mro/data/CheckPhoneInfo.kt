/*
 * Holds two mutable flags, both false unless set.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class CheckPhoneInfo(var isRegistered: Boolean = false, var isBandedWechat: Boolean = false)
