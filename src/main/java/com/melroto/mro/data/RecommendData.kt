package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 推荐数据
 */
@Keep
data class RecommendData(var id: Int = 0, var maintitle: String = "", var title: String = "",
                         var subtitle: String = "", var layerCode: String = "", var type: Int = 0,
                         var backgroundImage: String = "",
                         var componentList: List<ComponentItem> = listOf())
