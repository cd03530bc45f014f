package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * des: 热门大家都在搜 实体类
 */
@Keep
data class SilenceHotSearchUserShowBean(
    var hotSearchResponseList: List<HotSearchResponse?>? = emptyList(),
    var silenceSearchResponseList: List<SilenceSearchResponse?>? = emptyList(),
)
