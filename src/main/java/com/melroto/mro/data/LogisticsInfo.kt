/*
 * Describes one logistics action with its carrier, tracking number, send time, track text,
 * remarks, images and package notes, plus the goods lines it covers as LogisticsDetailInfo
 * entries. Properties default to empty text or empty lists.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

@Keep
data class LogisticsInfo(
    /** 动作 */
    var action: String = "",

    /** 动作描述 */
    var actionDesc: String = "",

    /** 物流公司Code */
    var logisticsCompanyCode: String = "",

    /** 物流公司名称 */
    var logisticsCompanyName: String = "",

    /** 物流单号 */
    var logisticsNo: String = "",

    /** 寄出时间 */
    var sendTime: String = "",

    /** 物流信息 */
    var logisticsTrackDetail: String = "",

    /** 留言 */
    var logisticsRemarks: String = "",

    /** 图片列表 */
    var imageUrls: ArrayList<String> = arrayListOf(),

    /** 包装描述 */
    var packageDes: String = "",

    /** 相关订单物流明细 */
    var orderLogisticsDetailVOS: ArrayList<LogisticsDetailInfo> = arrayListOf(),

    /** 客户电话 */
    var customerMobile: String = ""

) : Serializable
