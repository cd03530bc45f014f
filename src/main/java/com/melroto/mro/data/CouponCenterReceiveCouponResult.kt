package com.melroto.mro.data

import androidx.annotation.Keep

//领取结果
@Keep
data class CouponCenterReceiveCouponResult(
    var couponInstanceCodeList: List<String> = emptyList(),
    var resultStatus: Int = -1,//0、领取成功；x、领取失败
    var activityStatus: Boolean = false,//领取结果活动是否过期
    var buttonStatus: Int = -1,//领取按钮状态
    var resultPrompt: String = "",//领取结果提示语
    var templateCode: String = "",
)
