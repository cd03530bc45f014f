/*
 * Holds a picture URL and two jump-link strings, with no defaults.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class PayResultBannerInfo(
    val appJumpLink: String,
    val appletJumpLink: String,
    val pictureUrl: String
)
