// Stand-in for AMap's location SDK (com.amap.api.location): the "device" position comes from Java system properties (amap.location.*), since there is no location hardware here.
package com.amap.api.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.Place
import com.amap.api.services.core.Places
import org.json.JSONObject

class AMapLocationClient(context: Context) {
    private val main = Handler(Looper.getMainLooper())
    private var option = AMapLocationClientOption()
    private var listener: AMapLocationListener? = null

    @Volatile var isStarted = false
        private set

    private val fix = object : Runnable {
        override fun run() {
            if (!isStarted) return
            listener?.onLocationChanged(deviceLocation())
            if (isStarted && !option.isOnceLocation) main.postDelayed(this, option.interval.coerceAtLeast(1000))
        }
    }

    fun setLocationOption(option: AMapLocationClientOption) { this.option = option }
    fun setLocationListener(listener: AMapLocationListener) { this.listener = listener }

    /** Delivers a fix on the main thread, then (unless once-only) one per interval until stopped. */
    fun startLocation() {
        main.removeCallbacks(fix)
        isStarted = true
        main.post(fix)
    }

    fun stopLocation() {
        isStarted = false
        main.removeCallbacks(fix)
    }

    fun onDestroy() {
        stopLocation()
        listener = null
    }
}

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation)
}

class AMapLocationClientOption {
    var locationMode = AMapLocationMode.Hight_Accuracy
        @JvmName("setLocationModeValue") set
    var interval = 2000L
    var isOnceLocation = false

    fun setLocationMode(mode: AMapLocationMode): AMapLocationClientOption = apply { locationMode = mode }

    enum class AMapLocationMode { Battery_Saving, Hight_Accuracy }
}

class AMapLocation internal constructor(
    val errorCode: Int, val latitude: Double, val longitude: Double, val province: String, val city: String,
    val district: String, val street: String, val address: String, val poiName: String, val cityCode: String, val adCode: String
) {
    fun toJson(type: Int) = JSONObject(mapOf(
        "errorCode" to errorCode, "latitude" to latitude, "longitude" to longitude, "province" to province, "city" to city,
        "district" to district, "street" to street, "address" to address, "poiName" to poiName, "cityCode" to cityCode, "adCode" to adCode
    ))

    override fun toString() = toJson(1).toString()
}

/**
 * The current fix, from the system properties amap.location.lat/lng/city/adcode/address (and .error, a
 * nonzero error code for a failed fix). Missing values come from the nearest listed place within 50 km;
 * the default point is Wulin Square, Hangzhou.
 */
internal fun deviceLocation(): AMapLocation {
    fun prop(key: String) = System.getProperty("amap.location.$key")?.takeIf { it.isNotBlank() }
    val error = prop("error")?.toIntOrNull() ?: 0
    if (error != 0) return AMapLocation(error, 0.0, 0.0, "", "", "", "", "", "", "", "")
    val lat = prop("lat")?.toDoubleOrNull() ?: Places.CENTRE_LAT
    val lng = prop("lng")?.toDoubleOrNull() ?: Places.CENTRE_LNG
    val near = Places.nearest(lat, lng)
    val region = Place("", "", prop("adcode") ?: near?.adcode.orEmpty(), lat, lng)
    val address = prop("address")
    return AMapLocation(
        0, lat, lng, region.province, prop("city") ?: region.city, region.district,
        if (address == null) near?.address.orEmpty() else "", address ?: near?.let { region.area + it.address }.orEmpty(),
        near?.name.orEmpty(), region.cityCode, region.adcode
    )
}
