/*
 * Describes one image entry with its redirect and audit fields; weight alone has no default and
 * must always be given.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Nullable strings start as empty strings rather than null, but since each is a var they can later
 * be set to null.
 */
@Keep
data class CouponCenterImage(
  var active: Int = 0,
  var activityCode: String? = "",
  var appRedirectValue: String? = "",
  var createTime: String? = "",
  var creator: String? = "",
  var creatorCode: String? = "",
  var id: String? = "",
  var imageCode: String? = "",
  var imageTitle: String? = "",
  var imageUrl: String? = "",
  var redirectDesc: String? = "",
  var redirectType: String? = "",
  var redirectvarue: String? = "",
  var subActivityCode: String? = "",
  var updateTime: String? = "",
  var updater: String? = "",
  var updaterCode: String? = "",
  var weight: Int
) {
}
