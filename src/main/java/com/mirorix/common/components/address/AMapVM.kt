/*
 * Wraps the AMap location and search SDKs in a ViewModel that publishes its results through
 * StateLiveData. The location flow runs in this order: start() asks for permissions, checks that
 * GPS is on, and then doLocation() runs a single fix. That fix is cached in currentLocation for
 * ten minutes. POI search, forward and reverse geocoding, and driving-route distance each build
 * their own SDK search object and report back asynchronously, either through searchAreaList or
 * through caller lambdas. The cached fix also serves as the default centre for POI search, and
 * stop() tears down the one shared location client.
 */
package com.mirorix.common.components.address

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.lifecycle.ViewModel
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.livedata.StateLiveData
import com.mirorix.common.vm.AppVM
import kotlin.concurrent.thread

class AMapVM : ViewModel() {
    val tag = "MapVM"
    fun init() {}

    /**
     * 获取是否可以定位
     */
    val canLocation = StateLiveData(false)
    /**
     * Holds the most recent successful fix. It is posted as loading while a fix is pending and as
     * error on failure.
     */
    val currentLocation = StateLiveData<AMapLocation>()
    /**
     * Created on first use and shared by doLocation() and stop(). The same instance is kept for
     * the ViewModel's lifetime.
     */
    val locationClient by lazy { AMapLocationClient(AndroidKTX.context) }

    /**
     * 打开定位页面权限设置
     */
    fun gotoLocationPermission() {
        // When GPS is already on, the missing piece must be the app permission, so its settings
        // page is opened. Otherwise the system location-source settings page is opened.
        if (isOpenLocation()) {
            XXPermissions.startPermissionActivity(
                ActivityUtils.getTopActivity(),
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else {
            val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            AndroidKTX.context.packageManager.let {
                // Starts the settings screen only if some activity can handle the intent. If none
                // can, nothing is opened.
                if (locationIntent.resolveActivity(it) != null) {
                    ActivityUtils.getTopActivity().startActivity(locationIntent)
                }
            }
        }
    }

    /**
     * 判断定位服务是否开启
     *
     * @return true 表示开启
     */
    fun isOpenLocation(): Boolean {
        // Only the GPS provider is checked, so network-only location counts as off here.
        val locationManager =
            AndroidKTX.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 通过GPS卫星定位
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        return gps
    }

    fun start() {
        XXPermissions.with(ActivityUtils.getTopActivity())
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Both permissions must be granted and GPS must be on. Partial grants (all ==
                    // false) post false and skip locating.
                    val canLocate = all && isOpenLocation()
                    canLocation.postValueAndSuccess(canLocate)
                    if (canLocate) doLocation()
                }

                // Any denial, including permanent denial, simply posts false.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    canLocation.postValueAndSuccess(false)
                }
            })
    }

    /**
     * Set only on a successful fix and read by the ten-minute freshness check in doLocation().
     */
    var lastLocationTime = 0L

    //定位
    private fun doLocation() {
        // Prevents a second start while a request is still running, so a repeated start() won't
        // restart the client.
        if (locationClient.isStarted) return
        // Proceeds only when there is no cached fix or the last one is at least 1000*60*10 =
        // 600000 ms old. For example, a fix taken 5 minutes ago (300000 ms) is reused and no
        // request is made.
        if (!(currentLocation.value == null || System.currentTimeMillis() - lastLocationTime >= 1000 * 60 * 10)) return
        val option = AMapLocationClientOption()
        // Loading is posted before the listener is set, so observers see the pending state as soon
        // as the request begins.
        currentLocation.postLoading()
        locationClient.setLocationListener { location ->
            LogUtils.dTag(tag, "定位成功: ${location?.toJson(1)}")
            // A null location or any non-zero errorCode counts as failure. In that case the cached
            // fix and lastLocationTime stay unchanged.
            if (location == null || location.errorCode != 0) {
                toast("定位失败")
                currentLocation.postError()
            } else {
                // Publishes the city globally and falls back to an empty string when the SDK gives
                // none.
                AppVM.currentCity = location.city ?: ""
                lastLocationTime = System.currentTimeMillis()
                currentLocation.postValueAndSuccess(location)
            }
            // The client is stopped after every callback, success or failure, so isStarted drops
            // and a later start() can request again.
            locationClient.stopLocation()
        }
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        option.interval = 10000L
        // Asks for a single fix, together with the stop in the listener above.
        option.isOnceLocation = true
        locationClient.setLocationOption(option)
        locationClient.startLocation()
    }

    //地理位置搜索
    val searchAreaList = StateLiveData<ArrayList<LocationBean>>(ArrayList())
    fun searchArea(
        keywords: String? = null,
        latLng: LatLng? = null,
        city: String? = null,
        targetCity: Boolean = false
    ) {
        // searchAreaList stays in loading until onPoiSearched posts. This happens on every call,
        // even a repeated one.
        searchAreaList.postLoading()
        val query = PoiSearch.Query(keywords, "", city)
        // Only the first page is requested, so at most 10 items are shown.
        query.pageSize = 10
        val poiSearch = PoiSearch(AndroidKTX.context, query)
        // With targetCity true, no bound is set, and the query relies on keywords and city alone.
        if (!targetCity) {
            if (latLng != null) {
                poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(latLng.latitude, latLng.longitude), 10000)
            } else {
                // Falls back to the cached fix. If there is no fix either, the search runs
                // unbounded.
                currentLocation.value?.let {
                    poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(it.latitude, it.longitude), 10000)
                }
            }
        }
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(poiItem: PoiItem?, code: Int) {
            }

            override fun onPoiSearched(poiResult: PoiResult?, code: Int) {
                // Reuses the ArrayList set at construction. It is cleared and refilled in place,
                // and the same instance is reposted, so an empty or null result yields an empty
                // list.
                val pois = searchAreaList.value!!
                pois.clear()
                poiResult?.pois?.let {
                    pois.addAll(it.map { poi -> LocationBean.fromPoiItem(poi) })
                }
                LogUtils.json(pois)
                searchAreaList.postValueAndSuccess(pois)
            }
        })
        poiSearch.searchPOIAsyn()
    }

    //坐标地址反推
    fun point2address(
        point: LatLonPoint,
        onSuccess: (RegeocodeResult) -> Unit,
        onFail: ((RegeocodeResult) -> Unit)? = null
    ) {
        val geocoderSearch = GeocodeSearch(AndroidKTX.context)
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult, code: Int) {
                LogUtils.dTag("amap", result.regeocodeAddress)
                // Only the SDK success code calls onSuccess. Any other code goes to onFail if one
                // was given, and is otherwise dropped.
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    onSuccess(result)
                } else {
                    onFail?.invoke(result)
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, code: Int) {
            }
        })
        // Asks for the address within 1000 of the point, in AMap's own coordinate system.
        geocoderSearch.getFromLocationAsyn(RegeocodeQuery(point, 1000f, GeocodeSearch.AMAP))
    }

    //地址坐标
    fun address2point(
        address: String, city: String? = null,
        onSuccess: (GeocodeResult) -> Unit,
        onFail: ((GeocodeResult) -> Unit)? = null
                      ) {
        val geocoderSearch = GeocodeSearch(AndroidKTX.context)
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, code: Int) {

            }

            override fun onGeocodeSearched(result: GeocodeResult, code: Int) {
                // The same success code as in point2address.
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    onSuccess(result)
                } else {
                    onFail?.invoke(result)
                }
            }
        })
        // The optional city narrows the lookup. It is passed to the query as given, null included.
        val geocodeQuery = GeocodeQuery(address, city)
        geocoderSearch.getFromLocationNameAsyn(geocodeQuery)
    }

    /**
     * 计算两点距离
     */
    @Deprecated("驾车路径规划不准确，已废弃，请使用TencentMapVM的calculateDistance相关方法")
    @Throws(AMapException::class)
    fun calculateDistance(startAddress: String, endAddress: String, onSuccess: (DrivePath, city: String) -> Unit, onFail: () -> Unit) {
        // Written by the start-address geocode callback before the route search is started, then
        // read inside the drive callback. That order is why it is a captured var.
        var senderAdCode = ""
        val routeSearch = RouteSearch(AndroidKTX.context)
        routeSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onDriveRouteSearched(result: DriveRouteResult, code: Int) {
                // The result code is not checked here. Only a null or empty path list is treated
                // as failure.
                if (result.paths == null
                    || result.paths.isEmpty()
                ) {
                    toast("路径规划失败")
                    onFail()
                } else {
                    //选择第一条路线
                    val path = result.paths[0]
                    // Logs the first path's distance before handing that path and the start adcode
                    // to the caller.
                    LogUtils.dTag(tag, "驾车路径规划距离：${path.distance}")
                    onSuccess(path, senderAdCode)
                }
            }

            override fun onBusRouteSearched(result: BusRouteResult?, code: Int) {
            }

            override fun onRideRouteSearched(result: RideRouteResult?, code: Int) {
            }

            override fun onWalkRouteSearched(result: WalkRouteResult?, code: Int) {
            }
        })
        // The steps are chained: the start geocode, then the end geocode, then the route search.
        // Each step starts only inside the previous step's success lambda, and every failure
        // branch shows a toast and calls onFail once.
        address2point(startAddress, onSuccess = { startGeoResult ->
            if (startGeoResult.geocodeAddressList == null || startGeoResult.geocodeAddressList.isEmpty()) {
                toast("起始位置解析失败")
                onFail()
                // Leaves only this lambda. The outer calculateDistance call has already returned,
                // because geocoding is asynchronous.
                return@address2point
            }
            val startPoint = startGeoResult.geocodeAddressList[0].latLonPoint
            senderAdCode = startGeoResult.geocodeAddressList[0].adcode
            address2point(endAddress, onSuccess = { endGeoResult ->
                if (endGeoResult.geocodeAddressList == null || endGeoResult.geocodeAddressList.isEmpty()) {
                    toast("结束位置解析失败")
                    onFail()
                    return@address2point
                }
                val endPoint = endGeoResult.geocodeAddressList[0].latLonPoint
                val fromAndTo = RouteSearch.FromAndTo(startPoint, endPoint)
                val driveRouteQuery = RouteSearch.DriveRouteQuery(fromAndTo, 1, null, null, "")

                routeSearch.calculateDriveRouteAsyn(driveRouteQuery)
            }, onFail = {
                toast("结束位置解析失败")
                onFail()
            })
        }, onFail = {
            toast("起始位置解析失败")
            onFail()
        })

    }

    fun stop() {
        // Stops and destroys the shared client on a newly created thread, so the caller does not
        // wait for the SDK teardown.
        thread {
            locationClient.stopLocation()
            locationClient.onDestroy()
        }
    }
}
