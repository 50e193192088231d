/*
 * Shows an order screen built around an AMap map view. On creation it asks for coarse and fine
 * location permission, and once both are granted it runs a one-shot high-accuracy fix that
 * animates the camera to the device. Every time the camera stops moving, animTranslate runs and a
 * POI search is sent out around the new camera target. The activity forwards its lifecycle events
 * (create, save state, resume, pause, destroy) to the map view. The binding also receives the view
 * model, whose methods open the related order screens.
 */
package com.mirorix.trader.ui.order

import android.Manifest
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivityOrderWithPayBinding
import com.tbruyelle.rxpermissions3.RxPermissions

class OrderWithPayActivity : BaseActivity<OrderWithPayVM, ActivityOrderWithPayBinding>() {

    companion object {
        /**
         * Opens this screen with a plain explicit intent that carries no extras.
         */
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, OrderWithPayActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the data binding its view model variable before any other setup runs.
        mBinding.vm = viewModel
        // location() only starts a request, and its result comes back later through a listener, so
        // the camera move in setMapCenter follows the map setup below.
        checkPermissions()
        // The map view gets onCreate with the saved state before initData reads its AMap and
        // configures it.
        mBinding.map.onCreate(savedInstanceState)
        initView()
        initData()
    }

    private fun checkPermissions() {
        RxPermissions(this).request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe {
            // it is true only when both permissions are granted. A refusal skips the one-shot fix,
            // and the camera stays where the map put it.
            if (it) location()
        }
    }

    private fun initView() {
        setTitle("订单")
    }

    private fun initData() {
        val aMap = mBinding.map.map
        val myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        // The blue dot rotates with the device, but the camera is not recentered on each update,
        // so it moves only through setMapCenter, the location button or the user.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
        myLocationStyle.interval(2000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        // Alpha 0 on both the stroke and the fill hides the accuracy circle around the dot.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0)) // 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0)) // 设置圆形的填充颜色
        aMap.myLocationStyle = myLocationStyle
        // This turns on the map's own location updates, which run apart from the one-shot client
        // in location().
        aMap.isMyLocationEnabled = true
        val uiSettings = aMap.uiSettings
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isMyLocationButtonEnabled = true
        uiSettings.isScaleControlsEnabled = false
        uiSettings.logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_LEFT
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            /**
             * 地图停止移动后回调
             */
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                // This also runs when setMapCenter's animation ends, so the first fix triggers a
                // search around the device.
                animTranslate()
                searchArea(latLng = cameraPosition.target)
            }

            /**
             * 移动地图的时候回调
             */
            override fun onCameraChange(cameraPosition: CameraPosition) {

            }
        })
    }


    private var animatorSet: AnimatorSet? = null
    /**
     * The set is created on the first call and then started again on each later camera stop.
     */
    private fun animTranslate() {
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        }
        animatorSet?.start()
    }

    /**
     * keyWord defaults to empty, so the camera callback searches only by the location bound. Each
     * call builds a new PoiSearch.
     */
    private fun searchArea(keyWord: String? = "", latLng: LatLng?) {
        val query = PoiSearch.Query(keyWord, "", "")
        // Each page holds at most 20 results.
        query.pageSize = 20
        val poiSearch = PoiSearch(this, query)
        // With a null latLng no bound is set, and the search is not limited to an area.
        latLng?.let {
            // The radius is 10000 meters, so the search covers a 10 km circle around the camera
            // target.
            poiSearch.bound =
                PoiSearch.SearchBound(LatLonPoint(it.latitude, it.longitude), 10000)
        }
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, code: Int) {

            }

            override fun onPoiItemSearched(item: PoiItem?, code: Int) {

            }

        })
        // The search runs asynchronously and reports back through the listener set above.
        poiSearch.searchPOIAsyn()
    }

    private fun location() {
        val mLocationClient = AMapLocationClient(this)
        val mLocationOption = AMapLocationClientOption()
        mLocationClient.setLocationListener { loc ->
            Log.e("TAG", loc.toString())
            // A null fix or any nonzero error code counts as failure and leaves the map as it is.
            // The client is stopped and released after any result.
            if (loc != null && loc.errorCode == 0) setMapCenter(loc)
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        mLocationOption.interval = -1000
        //只定位一次
        mLocationOption.isOnceLocation = true
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.startLocation()
    }

    /**
     * Animates over 300 ms to the fix at zoom 15, resets tilt and bearing to 0, and passes no
     * completion callback.
     */
    private fun setMapCenter(amapLocation: AMapLocation) {
        mBinding.map.map.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(
                        amapLocation.latitude, amapLocation.longitude
                    ),
                    15f,
                    0F,
                    0F
                )
            ), 300L, null
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved map state is what the map view's onCreate restores after the activity is
        // recreated.
        mBinding.map.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // The map view pauses and resumes its rendering together with the activity.
        mBinding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the map view's resources when the activity goes away.
        mBinding.map.onDestroy()
    }
}
