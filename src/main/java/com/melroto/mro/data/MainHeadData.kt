package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 首页头部数据
 */
@Keep
data class MainHeadData(
        var announcementList: List<Announcement> = ArrayList(), //公告
        var subHomepageList: List<SubTabBean> = ArrayList(), //侧边图片网址数据
        var guidance: Guidance? = null,  //供应商引导位信息
        var storeyList: List<Storey> = ArrayList() //楼层数据
)
