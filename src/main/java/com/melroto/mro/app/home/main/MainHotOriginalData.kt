/*
 * Turns a raw home floor of up to four hot zones into TreatedMainHotData, choosing which zones
 * appear and sizing each from the screen width. layerType selects the pattern: 1 uses B and C, 2
 * and 4 use B, C and D with one double-height zone, and 3 uses all four. Missing zones a pattern
 * needs are replaced by empty HotZone instances stored back on this object. The returned list
 * holds those same HotZone objects, whose highSize and highTimes are changed in place.
 */
package com.melroto.mro.app.home.main

import androidx.annotation.Keep
import app.ui.DensityUtil

/**
 * 类 描 述 : 首页热区最外层
 */
@Keep
data class MainHotOriginalData(
    var hotZoneB: HotZone? = null,
    var hotZoneC: HotZone? = null,
    var hotZoneD: HotZone? = null,
    var hotZoneE: HotZone? = null,
    var layerType: Int = 0,
    var weight:Int = 0
) {

    fun formatTreatedMainHotData(): TreatedMainHotData {
        val dp30 = DensityUtil.dpToPx(30)
        //图片总宽度 一半
        val halfWidth = (DensityUtil.screenWidth() - dp30) / 2 //等比例缩放
        //单Item图片高度
        val itemWidth = (halfWidth / 1.4333333f).toInt()
        //双Item图片高度
        val doubleHeight = itemWidth * 2

        // The order of the adds below sets the order of the zones in the result.
        val realHotZoneList = ArrayList<HotZone>()
        //转化后的楼层数据
        val treatedMainHotData = TreatedMainHotData()

        //判空处理
        if (hotZoneB == null) {
            // B and C are filled in for every layerType, even one that matches no branch.
            hotZoneB = HotZone()
        }
        if (hotZoneC == null) {
            hotZoneC = HotZone()
        }

        // Any other layerType leaves the list empty, while the result still carries that
        // layerType.
        when (layerType) {
            //单单类型
            1 -> {
                hotZoneB!!.highSize = itemWidth
                hotZoneB!!.highTimes = 1
                hotZoneC!!.highSize = itemWidth
                hotZoneC!!.highTimes = 1
                realHotZoneList.add(hotZoneB!!)
                realHotZoneList.add(hotZoneC!!)
            }

            //双单单类型
            2 -> {
                if (hotZoneD == null) {
                    hotZoneD = HotZone()
                }
                // B spans two rows at twice the item height, while C and D take one row each.
                hotZoneB!!.highSize = doubleHeight
                hotZoneB!!.highTimes = 2
                hotZoneC!!.highSize = itemWidth
                hotZoneC!!.highTimes = 1
                hotZoneD!!.highSize = itemWidth
                hotZoneD!!.highTimes = 1
                realHotZoneList.add(hotZoneB!!)
                realHotZoneList.add(hotZoneC!!)
                realHotZoneList.add(hotZoneD!!)
            }

            //单单单单类型
            3 -> {
                if (hotZoneD == null) {
                    hotZoneD = HotZone()
                }
                if (hotZoneE == null) {
                    hotZoneE = HotZone()
                }
                hotZoneB!!.highSize = itemWidth
                hotZoneB!!.highTimes = 1
                hotZoneC!!.highSize = itemWidth
                hotZoneC!!.highTimes = 1
                hotZoneD!!.highSize = itemWidth
                hotZoneD!!.highTimes = 1
                hotZoneE!!.highSize = itemWidth
                hotZoneE!!.highTimes = 1
                realHotZoneList.add(hotZoneB!!)
                realHotZoneList.add(hotZoneC!!)
                realHotZoneList.add(hotZoneD!!)
                realHotZoneList.add(hotZoneE!!)
            }

            //单双单
            4 -> {
                if (hotZoneD == null) {
                    hotZoneD = HotZone()
                }
                hotZoneB!!.highSize = itemWidth
                hotZoneB!!.highTimes = 1

                // Here the middle zone C is the one spanning two rows, between single-row B and D.
                hotZoneC!!.highSize = doubleHeight
                hotZoneC!!.highTimes = 2

                hotZoneD!!.highSize = itemWidth
                hotZoneD!!.highTimes = 1

                realHotZoneList.add(hotZoneB!!)
                realHotZoneList.add(hotZoneC!!)
                realHotZoneList.add(hotZoneD!!)
            }
        }
        //赋值转化后的热区集合
        treatedMainHotData.hotZoneList = realHotZoneList
        //赋值楼层布局类型
        treatedMainHotData.layerType = layerType

        return treatedMainHotData
    }
}
