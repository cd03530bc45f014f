/*
 * Pairs two DeviceInfo lists, myselfList and subAccountList, as one value.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class TrustDevicesInfo(
    val myselfList: List<DeviceInfo>,
    val subAccountList: List<DeviceInfo>
)
