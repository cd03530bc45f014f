/*
 * Holds a prize recipient's phone, consignee name and address fields, all mutable strings
 * defaulting to empty and serializable together.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PrizeAddressInfo(
    var id:String="",
    var sendAddress:String="",
    var phone:String="",
    var consigneeName:String="",
    var receiverState:String="",
    var receiverCity:String="",
    var receiverDistrict:String="",
    var receiverStreet:String=""

):Serializable {
}
