package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * @desc  登录信息
 */
@Keep
data class LoginResult(
	var token: String = "",
	var isBindMobile: Int = 0,
	var isBindWechat: Int = 0,
	var onceToken: String = ""
)
