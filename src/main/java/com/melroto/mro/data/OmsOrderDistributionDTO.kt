/*
 * Holds four nullable string fields, each defaulting to empty, and @Keep exempts the class from
 * code shrinking.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

@Keep
data class OmsOrderDistributionDTO(
    var expressWay: String? = "",
    var sendTime: String? = "",
    var deliveryman: String? = "",
    var deliverymanMobile: String? = ""
)
