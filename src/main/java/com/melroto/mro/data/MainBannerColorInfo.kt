/*
 * Describes a home banner entry as either a color or an image position.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * 主页的banner:颜色数据
 */
@Keep
class MainBannerColorInfo(
    //banner类型 0颜色类型  1位置类型
    var type: Int = TYPE_COLOR,
    //颜色值
    var color: String = "#ff6720",
    //图片的位置
    var position: Int = -1
) {
    /**
     * Allowed values for type; the default is TYPE_COLOR.
     */
    companion object {
        const val TYPE_COLOR = 0
        const val TYPE_POSITION = 1
    }
}
