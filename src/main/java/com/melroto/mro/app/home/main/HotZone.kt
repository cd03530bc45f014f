/*
 * Holds one home-page hot zone as parsed data and flattens it into HotBannerInfo entries, each
 * copying the zone's shared layout fields (title, type, highSize, highTimes, layerType,
 * storeyPosition, modelPosition). The type field picks the branch: 1 gives one entry per slideshow
 * item, 2 gives one entry per inner goods list, and 3 gives a single entry holding all goods plus
 * a jump value kept only when every item agrees. MainHotOriginalData.formatTreatedMainHotData
 * overwrites highSize and highTimes on the zones it lays out; other zones keep the default of 1.
 */
package com.melroto.mro.app.home.main

import androidx.annotation.Keep

/**
 * 类 描 述 : 首页热区Bean
 */
@Keep
data class HotZone(
    //商品数据
    var goodsInfo: List<List<HotGoodsInfo>> = emptyList(),
    //图片
    var image: String = "",
    //轮播图数据
    var slideshowList: List<HotGoodsInfo> = emptyList(),
    //标题
    var title: String = "",
    //类型 1-轮播图 2-商品推荐(1-M) 3-商品推荐(1-3)
    var type: Int = 0,
    //热区高度
    var highSize: Int = 1,
    //总共占几行
    var highTimes: Int = 1,
    //楼层ID
    var storeyPosition: Int = 0,
    //布局类型
    var layerType: Int = 0,
    //模块id
    var modelPosition: Int = 0
) {
    /**
     * Builds and returns a new list; a type other than 1, 2 or 3 matches no branch, so the list
     * comes back empty.
     */
    fun formatToHotBannerInfoList(): List<HotBannerInfo> {
        val list = ArrayList<HotBannerInfo>()
        when (type) {
            //轮播图单独处理
            1 ->
                if (slideshowList.isNullOrEmpty()) {
                    // With no slides, one placeholder entry still carries the zone's own image and
                    // an empty goods list, so the zone still produces an entry.
                    list.add(
                        HotBannerInfo(
                            image = image,
                            bannerGoodsList = emptyList(),
                            title = title,
                            type = type,
                            highTimes = highTimes,
                            highSize = highSize,
                            layerType = layerType,
                            storeyPosition = storeyPosition,
                            modelPosition = modelPosition
                        )
                    )
                } else {
                    // Each slide becomes its own entry with the slide's image and jump value,
                    // wrapped in a one-item bannerGoodsList; three slides give three entries.
                    slideshowList.forEach {
                        //取出Banner中的所有商品信息
                        list.add(
                            HotBannerInfo(
                                image = it.image,
                                title = title,
                                type = type,
                                highTimes = highTimes,
                                highSize = highSize,
                                appRedirectValue = it.appRedirectValue,
                                layerType = layerType,
                                storeyPosition = storeyPosition,
                                modelPosition = modelPosition,
                                bannerGoodsList = listOf(it)
                            )
                        )
                    }
                }
            //普通商品推荐处理
            2 ->
                if (goodsInfo.isNullOrEmpty())
                    // Empty goods still give one entry with the zone image and no goods.
                    list.add(
                        HotBannerInfo(
                            image = image,
                            bannerGoodsList = emptyList(),
                            title = title,
                            type = type,
                            highTimes = highTimes,
                            highSize = highSize,
                            layerType = layerType,
                            storeyPosition = storeyPosition,
                            modelPosition = modelPosition
                        )
                    )
                else
                    goodsInfo.forEach {
                        // Each inner list becomes one entry, so goodsInfo [[a, b], [c]] gives two
                        // entries, both showing the zone image.
                        list.add(
                            HotBannerInfo(
                                image = image,
                                title = title,
                                type = type,
                                highTimes = highTimes,
                                highSize = highSize,
                                layerType = layerType,
                                storeyPosition = storeyPosition,
                                modelPosition = modelPosition,
                                //此类商品推荐的热区是共用一张图
                                bannerGoodsList = it
                            )
                        )
                    }
            //特殊商品推荐处理
            3 -> {
                //所有商品跳转值相同时取该值，否则为空字符串
                var appRedirectValue: String? = null
                // Walks every item in order: the first item seeds the value, and any later
                // mismatch turns it into an empty string. If goodsInfo is empty or holds only
                // empty lists, the value stays null.
                for (goodsList in goodsInfo) {
                    for (info in goodsList) {
                        if (appRedirectValue == null) {
                            appRedirectValue = info.appRedirectValue
                            continue
                        }
                        // The empty-string check keeps a mismatch from being undone: values x, x,
                        // y end as "", and values x, y, x also end as "" rather than going back to
                        // x.
                        if (appRedirectValue != "" && appRedirectValue != info.appRedirectValue) {
                            appRedirectValue = ""
                        }
                    }
                }
                // Goods are passed whole as animBannerGoodList, not as bannerGoodsList.
                list.add(
                    HotBannerInfo(
                        image = image,
                        animBannerGoodList = goodsInfo,
                        title = title,
                        type = type,
                        highTimes = highTimes,
                        highSize = highSize,
                        appRedirectValue = appRedirectValue,
                        layerType = layerType,
                        storeyPosition = storeyPosition,
                        modelPosition = modelPosition
                    )
                )
            }
        }
        return list
    }
}
