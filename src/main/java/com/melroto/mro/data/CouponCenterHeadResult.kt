/*
 * Groups an activity's header data with its image and page lists; every field has a default, so it
 * can be built with no arguments.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Keeps the class from being removed or renamed by code shrinking.
 */
@Keep
data class CouponCenterHeadResult(
  var activityCode: String? = "",
  var activityName: String? = "",
  var endTime: String? = "",
  var imageList: List<CouponCenterImage> = listOf(),
  var pageList: List<CouponCenterPage> = listOf(),
  var pageType: Int = 0,
  var startTime: String? = "",
  var subActivityCode: String? = ""
)
