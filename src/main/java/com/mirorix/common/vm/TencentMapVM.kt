package com.mirorix.common.vm

import androidx.lifecycle.ViewModel
import com.amap.api.services.core.LatLonPoint
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.mirorix.common.AppConfig
import com.mirorix.common.bean.TencentMapResponse
import com.mirorix.common.bean.TencentRoute
import com.mirorix.common.bean.TencentRoutesList

/**
 * Driving routes from the Tencent map web service. Its base URL is a setting: the system property
 * tencent.baseUrl, by default the app's own server.
 */
class TencentMapVM : ViewModel() {
    companion object {
        const val KEY = "YOUR_TENCENT_MAP_KEY"
        val baseUrl: String get() = System.getProperty("tencent.baseUrl") ?: AppConfig.baseUrl
    }

    /** The first route found; distance in metres, polyline already decoded. */
    val route = StateLiveData<TencentRoute>()

    fun calculateRoute(start: LatLonPoint, end: LatLonPoint) {
        route.launchAndSmartPost {
            "${baseUrl.trimEnd('/')}/ws/direction/v1/driving/".http().params(
                "from" to "${start.latitude},${start.longitude}",
                "to" to "${end.latitude},${end.longitude}",
                "key" to KEY
            ).get<TencentMapResponse<TencentRoutesList>>().await()
                ?.takeIf { it.isSuccess }?.result?.routes?.firstOrNull()?.apply { unzipPolyline() }
        }
    }
}
