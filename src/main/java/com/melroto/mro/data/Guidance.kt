package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 新手引导
 * @property componentInfoList 引导组件信息列表
 * @property configCode 引导配置编码
 * @property status 引导状态
 * @property title 引导标题
 * @property weight 引导显示权重
 */
@Keep
data class Guidance(
    val componentInfoList: List<ComponentInfo> = emptyList(),
    val configCode: String = "",
    val status: Any,
    val title: String = "",
    val weight: Int,
)
