package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 物流信息
 */
@Keep
data class LogisticsTrackInfo(
    //位置
    var location: String = "",
    //物流单号
    var logisticCode: String = "",
    //订单号
    var orderCode: String = "",
    //快递公司编码
    var shipperCode: String = "",
    //物流状态
    var state: String = "",
    //问题件信息
    var stateEx: String = "",
    //物流走向信息展示列表
    var trackGroups: List<TrackItemInfo> = listOf()
)
