// Stand-in for AMap's search SDK core types (com.amap.api.services.core): plain values, since AMap's server can't be had here.
package com.amap.api.services.core

import android.content.Context

data class LatLonPoint(val latitude: Double, val longitude: Double)

/** A place from the stand-in's place list. */
class PoiItem internal constructor(private val place: Place) {
    val title get() = place.name
    val snippet get() = place.address
    val latLonPoint get() = LatLonPoint(place.lat, place.lng)
    val provinceName get() = place.province
    val cityName get() = place.city
    val adName get() = place.district
    val provinceCode get() = place.adcode.take(2) + "0000"
    val cityCode get() = place.cityCode
    val adCode get() = place.adcode
    override fun toString() = title
}

class AMapException(message: String = "") : Exception(message) {
    companion object {
        const val CODE_AMAP_SUCCESS = 1000
    }
}

/** Records the privacy consent the app reports; nothing here collects data. */
object ServiceSettings {
    internal var privacyContained = false
    internal var privacyShown = false
    internal var privacyAgreed = false

    @JvmStatic fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {
        privacyContained = isContains
        privacyShown = isShow
    }

    @JvmStatic fun updatePrivacyAgree(context: Context, isAgree: Boolean) {
        privacyAgreed = isAgree
    }
}
