package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class PrizeItemInfo(
    val activationAmount: String,       //激活/使用奖品需要的金额
    val activationTime: String,       //激活/领取时间
    val activationType: Int,       //激活方式
    val currentAmount: String,       //奖品剩余金额
    val distributeRemark: String,       //发放备注
    val distributeTime: String,       //发放时间
    val instanceCode: String,
    val prizeImage: String,       //奖品图片
    val prizeName: String,       //奖品名称
    val prizeType: Int,       //奖品类型
    val sourceActivityCode: String,       //来源活动code
    val sourceActivityName: String,       //来源活动名称
    val sourceActivityType: Int,       //来源活动类型
    val status: Int,       //奖品状态
    val statusDescription: String,       //奖品状态描述
    val validEndTime: String,       //有效期结束时间
    val validStartTime: String,       //有效期开始时间
    val winningTime: String,       //中奖时间
    val prizeAddress: String,       //奖品领取地址
)
