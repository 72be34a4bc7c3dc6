// Stand-in for the map SDK's coordinate (com.baidu.mapapi.model.LatLng), with the great-circle distance that the
// search and routing stand-ins compute routes from.
package com.baidu.mapapi.model

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double) {
    /** Metres along the great circle (haversine, mean earth radius). */
    fun distanceTo(o: LatLng): Double {
        val r = Math.PI / 180
        val h = sin((o.latitude - latitude) * r / 2).let { it * it } +
            cos(latitude * r) * cos(o.latitude * r) * sin((o.longitude - longitude) * r / 2).let { it * it }
        return 2 * 6371000.0 * asin(sqrt(h))
    }
}
