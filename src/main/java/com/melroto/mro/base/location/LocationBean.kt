package com.melroto.mro.base.location

/**
 * A location as AppLocationManager publishes it: status 1 is a complete fix with city and district,
 * status 2 a partial, failed or missing one. Stored as JSON under key 11.
 */
data class LocationBean(
    var status: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var poiName: String? = "",
    var address: String? = "",
    var province: String? = "",
    var city: String? = "",
    var district: String? = "",
    var street: String? = "",
    var streetNum: String? = ""
)
