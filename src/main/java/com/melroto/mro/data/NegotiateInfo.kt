/*
 * Negotiation record with an optional nested result; both classes implement Serializable, so an
 * instance and its result can be serialized together.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The result field stays null until it is assigned.
 */
@Keep
data class NegotiateInfo(
    // 谈单 ID
    var id: String = "",
    // 业务模块
    var bizModule: Int = 0,
    // 业务单号
    var bizNo: String = "",
    // 谈单类型
    var type: Int = 0,
    // 操作人名称
    var operatorName: String = "",
    // 申请描述
    var msg: String = "",
    // 申请时间
    var createTime: String = "",
    // 协商更新时间
    var updateTime: String = "",
    var result: NegotiateResultInfo? = null
) : Serializable
