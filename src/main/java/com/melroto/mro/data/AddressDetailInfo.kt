/*
 * Holds one receiver address as mutable fields, each defaulted so the class can be built without
 * arguments, observable for data binding and storable through Java serialization.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import androidx.databinding.BaseObservable

import java.io.Serializable

@Keep
data class AddressDetailInfo(
        var id: String = "",
        var antsAddressId :String = "",
        var customerCode: String = "",
        var receiverName: String = "",
        var receiverMobile: String= "",
        var receiverDefault: Boolean = false,
        var receiverEmail: String = "",
        var receiverCountry: String= "",
        var receiverZip: String= "",
        var receiverTel: String = "",
        var receiverState: String= "",
        var receiverStateCode: String= "",
        var receiverCity: String= "",
        var receiverCityCode: String = "",
        var receiverDistrict: String= "",
        var receiverDistrictCode: String = "",
        var receiverStreet: String = "",
        var receiverStreetCode: String = "",
        var receiverAddress: String= "",
        var type: Int = 0,
        var region :String = "",
        var receiverIdNo :String = ""

): BaseObservable(), Serializable
