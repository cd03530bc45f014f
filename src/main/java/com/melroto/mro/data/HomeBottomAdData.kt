package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 首页底部广告位
 *
 * @property tip 广告描述
 * @property progressProportion 进度占比
 * @property isAvailable 广告是否生效
 * @property h5Link H5连接
 * @property closeLink closeLink
 * @property progressLink progressLink
 */
@Keep
data class HomeBottomAdData(
    val tip: String = "",
    val progressProportion: String? = null,
    val isAvailable: Boolean = false,
    val h5Link: String? = null,
    val closeLink: String = "",
    val progressLink: String? = null,
)
