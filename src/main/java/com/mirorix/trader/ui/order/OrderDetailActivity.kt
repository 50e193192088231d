/*
 * Shows a map beneath an expanded bottom sheet and recentres it on the user once. onCreate asks
 * for coarse and fine location, and location() runs only when both are granted. That single
 * high-accuracy fix, if it succeeds, animates the camera to the user. The map draws the user's dot
 * without an accuracy circle and without following it. Each time the camera settles, animTranslate
 * starts the shared AnimatorSet and searchArea starts an asynchronous POI search around the new
 * centre. The MapView receives the activity's lifecycle calls.
 */
package com.mirorix.trader.ui.order

import android.Manifest
import android.animation.AnimatorSet
import android.content.Context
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lxj.androidktx.core.getVM
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.vm.OrderVM
import com.mirorix.trader.databinding.ActivityOrderDetailBinding
import com.mirorix.trader.widget.SSDBottomSheetBehavior
import com.tbruyelle.rxpermissions3.RxPermissions

class OrderDetailActivity : BaseActivity<OrderDetailVM, ActivityOrderDetailBinding>() {

    companion object {
        /**
         * Starts the screen with no extras in the intent.
         */
        fun jumpHere(context: Context) {
            context.startActivity(android.content.Intent(context, OrderDetailActivity::class.java))
        }
    }

    /**
     * Read only on first access; the cast expects an OrderBean stored in the intent under the key
     * "order".
     */
    val order by lazy { intent.getSerializableExtra("order") as OrderBean }
    val orderVM by lazy { getVM(OrderVM::class.java) }

    /**
     * Created on the first camera settle and reused for every later one.
     */
    private var animatorSet: AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        // A denial never calls location(), so the map stays at its default camera.
        checkPermissions()
        // The MapView must get onCreate with the saved state before initData reads
        // mBinding.map.map.
        mBinding.map.onCreate(savedInstanceState)
        initView()
        initData()
    }

    private fun checkPermissions() {
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { granted -> if (granted) location() }
    }

    private fun initView() {
        setTitle("订单")
        val bottomSheetBehavior = SSDBottomSheetBehavior.from(mBinding.bottomSheet)
        // 展开底部面板
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initData() {
        val aMap = mBinding.map.map
        val style = MyLocationStyle()
        // This mode keeps updating and rotating the dot but never moves the camera, so recentring
        // is left to setMapCenter.
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
        // Location dot refresh interval in milliseconds.
        style.interval(2000)
        // Alpha 0 makes the accuracy circle's outline and fill invisible.
        style.strokeColor(Color.argb(0, 0, 0, 0))
        style.radiusFillColor(Color.argb(0, 0, 0, 0))
        aMap.myLocationStyle = style
        aMap.isMyLocationEnabled = true
        val uiSettings = aMap.uiSettings
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isMyLocationButtonEnabled = true
        uiSettings.isScaleControlsEnabled = false
        uiSettings.logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_LEFT
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {

            }

            // This also fires after setMapCenter's animation ends, so the first successful fix
            // triggers a search around the user.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                animTranslate()
                searchArea(latLng = cameraPosition.target)
            }
        })
    }

    private fun animTranslate() {
        if (animatorSet == null)
            animatorSet = AnimatorSet()
        animatorSet!!.start()
    }

    /**
     * With the default empty keyword, only the bound narrows the query; when latLng is null no
     * bound is set.
     */
    private fun searchArea(keyWord: String = "", latLng: LatLng?) {
        val query = PoiSearch.Query(keyWord, "", "")
        // 设置每页最多返回多少条poiitem
        query.pageSize = 20
        // A new PoiSearch is built for each call, so overlapping searches do not share state.
        val poiSearch = PoiSearch(this, query)
        //设置周边搜索的中心点以及区域
        if (latLng != null)
            // Radius of 10000 metres around the camera target.
            poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(latLng.latitude, latLng.longitude), 10000)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, code: Int) {
            }

            override fun onPoiItemSearched(item: PoiItem?, code: Int) {

            }
        })
        // Returns at once; results arrive later through the listener above.
        poiSearch.searchPOIAsyn()

    }

    /**
     * Builds a fresh client for each call; the listener tears that client down after its first
     * result.
     */
    private fun location() {
        val locationClient = AMapLocationClient(this)
        val option = AMapLocationClientOption()
        locationClient.setLocationListener { aMapLocation ->
            Log.e("TAG", "$aMapLocation")
            // Only errorCode 0 recentres the map; every result then stops and destroys this client.
            if (aMapLocation != null && aMapLocation.errorCode == 0) {
                setMapCenter(aMapLocation)
            }
            locationClient.stopLocation()//停止定位
            locationClient.onDestroy()//销毁定位客户端。
        }
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.interval = -1000
        // One-shot mode, so the listener runs once per startLocation.
        option.isOnceLocation = true
        locationClient.setLocationOption(option)
        //启动定位
        locationClient.startLocation()

    }

    private fun setMapCenter(aMapLocation: AMapLocation) {
        val aMap = mBinding.map.map
        // Zoom 15 with no tilt or bearing, so the view is flat and faces north.
        val cameraPosition = CameraPosition(LatLng(aMapLocation.latitude, aMapLocation.longitude), 15f, 0f, 0f)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        // 300 ms animation with no completion callback; its end still reaches
        // onCameraChangeFinish.
        aMap.animateCamera(cameraUpdate, 300, null)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map stores its state in the same bundle that onCreate passes back to
        // mBinding.map.onCreate.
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
        mBinding.map.onDestroy()
    }

}
