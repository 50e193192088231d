// Stand-in for AMap's geocoder queries and results (com.amap.api.services.geocoder): answered from the place list in core/Places.kt, since AMap's server can't be had here.
package com.amap.api.services.geocoder

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.Places

class RegeocodeQuery(internal val point: LatLonPoint, internal val radius: Float, internal val latLonType: String)
class GeocodeQuery(internal val locationName: String, internal val city: String?)

class RegeocodeResult internal constructor(val regeocodeAddress: RegeocodeAddress)
class RegeocodeAddress internal constructor(val formatAddress: String) {
    override fun toString() = formatAddress
}

class GeocodeResult internal constructor(val geocodeAddressList: List<GeocodeAddress>)
class GeocodeAddress internal constructor(val latLonPoint: LatLonPoint, val adcode: String) {
    override fun toString() = "$adcode $latLonPoint"
}

internal object Geocoding {
    /** The formatted address of the nearest place; empty when nothing lies within 50 km. */
    @JvmStatic fun regeocode(q: RegeocodeQuery): RegeocodeResult =
        RegeocodeResult(RegeocodeAddress(Places.nearest(q.point.latitude, q.point.longitude)?.formatted.orEmpty()))

    @JvmStatic fun geocode(q: GeocodeQuery): GeocodeResult =
        GeocodeResult(listOfNotNull(Places.geocode(q.locationName, q.city)?.let { GeocodeAddress(LatLonPoint(it.lat, it.lng), it.adcode) }))
}
