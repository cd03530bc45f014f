/*
 * Pairs a compose SKU code with a count; only num must be supplied.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class ComposeRequestItem(
  val composeSkuCode: String = "",
  val num: Int,
)
