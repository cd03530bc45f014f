/*
 * Holds unused, expired and used point card counts, each defaulting to zero.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PointCardCountInfo(
    //未使用数量
    val unUsedSize: Int = 0,
    //已过期数量
    val expiredSize: Int = 0,
    //已使用数量
    val usedSize: Int = 0
):Serializable
