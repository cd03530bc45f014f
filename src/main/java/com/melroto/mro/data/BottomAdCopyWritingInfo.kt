package com.melroto.mro.data

import androidx.annotation.Keep

/**
 *
 *-----底部广告栏信息----
 *
 *
 */
@Keep
data class BottomAdCopyWritingInfo(var apiName: String = "",var isCall:Boolean=false,var isLogin:Boolean=false,var defaultHint: String = "",var params:Any?="")
