package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Every parameter has a default, so a no-argument constructor exists. Unlike the two classes
 * above, this one is not Serializable.
 */
@Keep
data class GoodsAttr(// 商品属性参数
        var id: Int = 0,
        var spuCode: String = "", // 商品编码
        var attrCode: String = "", // 属性编码
        var attrType: String = "", // 属性类型
        var attrName: String = "", // 属性名字
        var attrValue: String = "", // 属性值
        var sort: Int = 0,// 排序
        var active: Int = 0,// 是否启用
        var freeAttr: Boolean = false,// 是否免费属性
        var createTime: String = "",// 创建时间
        var updateTime: String = ""// 更新时间
)
