/*
 * Describes one component entry: display text, a redirect value and type, a start and end time
 * window, weight, status flags and audit codes.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class ComponentItem(
    var id: Int = 0,
    var image: String = "",
    var title: String = "",
    var redirectValue: String = "",
    var redirectType: Int = 0,
    var attrValue: String = "",
    var description: String = "",
    var weight: Int = 0,
    var startTime: String = "",
    var endTime: String = "",
    var active: Int = 0,
    var updateTime: String = "",
    var status: Int = 0,
    var state: Int = 0,
    var updateVersion: Int = 0,
    var updaterCode: String = "",
    var creatorCode: String = ""
)
