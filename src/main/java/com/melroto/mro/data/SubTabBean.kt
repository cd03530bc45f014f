/*
 * Describes one sub-navigation tab and derives an id from its JSON business parameters each time
 * it is read.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import org.json.JSONObject

//子导航栏的信息
@Keep
data class SubTabBean(
        /**
         * 跳转参数
         */
        var appRedirectValue: String = "",

        /**
         * 业务参数
         */
        var businessParams: String = "",

        var configCode: String = "",

        /**
         * 标题
         */
        var title: String = "",

        /**
         * 权重
         */
        var weight: Int = 0,
        /**
         * 参数url
         */
        var wxUrl: String = ""

) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and toString.
     */
    val paramsData: String
        get() {
            if (businessParams.isNotEmpty()) {
                try {
                    val json = JSONObject(businessParams)
                    // Input {"id":"42"} gives "42"; malformed JSON or a missing id throws and
                    // yields an empty string.
                    return json.getString("id")
                } catch (e: Exception) {
                    return ""
                }
            }else{
                return ""
            }
        }
}
