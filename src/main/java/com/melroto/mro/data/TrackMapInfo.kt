/*
 * Carries a shipment's carrier and waybill identifiers, integer action and state codes, sender and
 * receiver coordinates, an arrival estimate, and lists of NodeCoordinate and TraceBean entries.
 */
package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Coordinates default to 0.0 and both lists to empty, so an absent position reads as 0.0 rather
 * than null; action and state are Int here, not String as in TrackItemInfo.
 */
@Keep
data class TrackMapInfo(var action: Int=0,
                              var carrierCode: String? = "",
                              var carrierName: String? = "",
                              var outWaybillNo: String? = "",
                              var state: Int = 0,
                              var senderLongitude: Double = 0.0,
                              var senderLatitude: Double = 0.0,
                              var receiverLongitude: Double = 0.0,
                              var receiverLatitude: Double = 0.0,
                              var estimatedArrivalTime: String? = "",
                              var nodeCoordinates: List<NodeCoordinate> = listOf(),
                              var traces: List<TraceBean> = listOf())
