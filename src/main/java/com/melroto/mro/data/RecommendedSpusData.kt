/*
 * Wraps one ProductData list, which starts empty when no argument is given.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
class RecommendedSpusData(var list: List<ProductData> = listOf())
