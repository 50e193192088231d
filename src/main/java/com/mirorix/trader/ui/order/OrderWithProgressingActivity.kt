/*
 * Shows an AMap map with a live location marker, asks for the two location permissions, and when
 * both are granted takes one high-accuracy fix and animates the camera to it. Each time the camera
 * stops moving, the activity starts the shared AnimatorSet and launches an asynchronous POI search
 * around the new camera target. The map view needs the activity's lifecycle, so onCreate,
 * onSaveInstanceState, onResume, onPause and onDestroy each forward to it. The permission result
 * arrives asynchronously, so the one-shot fix runs after map setup in initData, not before it.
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
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.trader.databinding.ActivityOrderWithProgressingBinding
import com.tbruyelle.rxpermissions3.RxPermissions

class OrderWithProgressingActivity :
    BaseActivity<NoViewModel, ActivityOrderWithProgressingBinding>() {

    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, OrderWithProgressingActivity::class.java))
        }
    }

    /**
     * Created on the first finished camera move and reused afterwards, so each later move restarts
     * the same set instead of building a new one.
     */
    private var animatorSet : AnimatorSet ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkPermissions()

        // The map view must get onCreate with the saved bundle before initData reads its map.
        mBinding.map.onCreate(savedInstanceState)

        initView()

        initData()
    }

    private fun checkPermissions() {
        // RxPermissions emits true only when both permissions are granted. When either is denied,
        // location() never runs and the camera stays where the map starts.
        RxPermissions(this).request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe {
            if (it) {
                location()
            }
        }
    }

    private fun initView() {
        setTitle("订单")
    }

    private fun initData() {
        val aMap = mBinding.map.map
        val locationStyle = MyLocationStyle()
        // This type rotates the dot with the device heading but does not recenter the camera, so
        // the user's pans are kept. Centering happens once, in setMapCenter.
        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)//连续定位
        locationStyle.interval(2000)//设置连续定位模式下的定位间隔
        // An alpha of 0 makes the accuracy circle's border and fill invisible, so only the marker
        // shows.
        locationStyle.strokeColor(Color.argb(0x00, 0, 0, 0))
        locationStyle.radiusFillColor(Color.argb(0x00, 0, 0, 0))
        aMap.myLocationStyle = locationStyle
        aMap.isMyLocationEnabled = true
        val uiSettings = aMap.uiSettings
        uiSettings.isZoomControlsEnabled = false // 设置不显示缩放按钮
        uiSettings.isMyLocationButtonEnabled = true // 设置显示定位按钮
        uiSettings.isScaleControlsEnabled = false // 设置不显示可缩放比例尺
        uiSettings.logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_LEFT//高德地图标志位置设置为左下角
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
            }

            // This also fires when the animation from setMapCenter ends, so the first fix triggers
            // a search as well.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                animTranslate()
                searchArea(latLng = cameraPosition.target)
            }
        })
    }

    private fun animTranslate() {
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        }
        animatorSet?.start()

    }


    /**
     * With the default empty keyword, and empty type and city in the query, only the circular
     * bound narrows the results.
     */
    private fun searchArea(keyword:String = "", latLng: LatLng?) {
        val query =
            PoiSearch.Query(keyword, "", "")
        query.pageSize = 20// 设置每页最多返回多少条poiitem
        val poiSearch = PoiSearch(this, query)
        // The bound is a 10000 m radius around the point. If latLng is null, no bound is set.
        latLng?.let { poiSearch.bound = PoiSearch.SearchBound(
            LatLonPoint(
                it.latitude,
                it.longitude
            ), 10000)
        }
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, code: Int) {

            }

            override fun onPoiItemSearched(item: PoiItem?, code: Int) {
            }

        })
        // The search runs asynchronously and reports through the listener set above.
        poiSearch.searchPOIAsyn()
    }

    /**
     * 初始定位
     */
    private fun location() {
        // Each call builds its own client, which the listener stops and destroys after its first
        // callback.
        val mLocationClient = AMapLocationClient(this)
        val mLocationOption = AMapLocationClientOption()

        mLocationClient.setLocationListener { location ->
            Log.e("TAG", "$location")
            // An errorCode of 0 means a valid fix. Every result stops the client and releases it.
            if (null != location && location.errorCode == 0) {
                setMapCenter(location)
            }
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.interval = -1000
        // Asks for a single fix, which matches the listener tearing the client down after one
        // result.
        mLocationOption.isOnceLocation = true
        mLocationClient.setLocationOption(mLocationOption)

        mLocationClient.startLocation()
    }

    private fun setMapCenter(amapLocation: AMapLocation) {
        // Uses zoom 15 with no tilt and no bearing, animated over 300 ms with no completion
        // callback.
        mBinding.map.map.animateCamera(CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(amapLocation.latitude, amapLocation.longitude), 15f, 0f, 0f
            )
        ), 300, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The map view keeps its own state in the bundle, so it is saved along with the activity's
        // state.
        mBinding.map.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()

        mBinding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.map.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()

        // Releases the map view's resources. The view must not be used after this.
        mBinding.map.onDestroy()
    }
}
