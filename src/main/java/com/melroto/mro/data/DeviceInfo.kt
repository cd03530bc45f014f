/*
 * Immutable record of one device entry, holding its identifiers, model and names, creator and
 * updater codes, and creation, update and login times as strings.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class DeviceInfo(
    val active: Int,
    val createTime: String,
    val creator: String,
    val creatorCode: String,
    val deviceId: String,
    val deviceModel: String,
    val deviceName: String,
    val id: Int,
    val lastLoginTime: String,
    val nickname: String,
    val startLoginTime: String,
    val updateTime: String,
    val updater: String,
    val updaterCode: String,
    val userCode: String
)
