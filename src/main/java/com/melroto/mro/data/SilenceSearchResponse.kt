package com.melroto.mro.data

import androidx.annotation.Keep

// 搜索数据响应
@Keep
data class SilenceSearchResponse(
        var appRedirectValue: String? = "",
        var businessParams: String? = "",
        var endTime: String? = "", //结束时间
        var icon: String? = "", //图标
        var id: String? = "",
        var jumpType: Int,
        var onSaleState: String? = "",
        var redirectDesc: String? = "",
        var redirectType: String? = "",
        var redirectvarue: String? = "",
        var remark: String? = "", //只做备注用
        var searchCode: String? = "",
        var searchSubjectType: String? = "",
        var searchType: String? = "",
        var searchWord: String? = "",
        var showWord: String? = "", //显示文字
        var startTime: String? = "", //开始时间
        var weight: String? = "", //权重
        var wxUrl: String? = ""
)
