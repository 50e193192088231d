/*
 * Lets the user pick a place on a map. Each time the camera stops, the map centre is passed to
 * amapVM.searchArea and reverse-geocoded into the address label. The results arrive through
 * amapVM.searchAreaList and fill the list, with the current location inserted first. Tapping a row
 * posts a LocationBean on the "SelectLocation" LiveEventBus channel and closes the screen. If the
 * row lacks cityCode or adCode, its address is geocoded first. The mapView lifecycle calls are
 * forwarded from this activity's own lifecycle, and mapView.onCreate must run before mapView.map
 * is used.
 */
package com.mirorix.common.components.address

import android.graphics.Color
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.height
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.XPopup
import com.mirorix.common.R
import com.mirorix.common.base.activity.BaseTitleBarActivity
import com.mirorix.common.popup.CommonConfirmPopup
import kotlinx.android.synthetic.main.activity_location_onmap.*

class LocationOnMapActivity : BaseTitleBarActivity() {
    override fun getBodyLayout(): Int = R.layout.activity_location_onmap

    override fun initView() {
        super.initView()
        titleBar().setupTitle("地图选址")

        // 初始化地图
        mapView.onCreate(null)
        amapVM.init()
        val map = mapView.map
        // 定位样式
        val myLocationStyle = MyLocationStyle()
        // LOCATION_TYPE_LOCATE locates and moves the view to that point, with updates every 2000
        // ms. The fully transparent stroke and fill hide the accuracy circle.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        myLocationStyle.interval(2000)
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        map.myLocationStyle = myLocationStyle
        map.isMyLocationEnabled = true
        val uiSettings = map.uiSettings
        uiSettings.run {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
            isScaleControlsEnabled = false
            logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_LEFT
        }
        // The label is hidden while the camera moves. It is shown again only when the reverse
        // geocode of the final target succeeds, because no failure callback is passed.
        map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
                tvCurrentLocation.invisible()
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                val target = cameraPosition.target
                amapVM.searchArea(latLng = target)
                amapVM.point2address(LatLonPoint(target.latitude, target.longitude), {
                    tvCurrentLocation.visible()
                    tvCurrentLocation.text = it.regeocodeAddress.formatAddress
                })
            }

        })

        // Uses the last value of currentLocation; setMapCenter ignores null, so the tap does
        // nothing before a fix arrives.
        ivLocation.setOnClickListener { setMapCenter(amapVM.currentLocation.value) }

        // Posted so that the container has been measured; for example, a 1600 px container gives
        // the bottom card 800 px.
        rlContainer.post {
            cvBottom.height(rlContainer.measuredHeight / 2)
        }


        rvResult.vertical().adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            sendLocationBean(baseQuickAdapter.data[i] as LocationBean)
        }
    }

    fun setMapCenter(amapLocation: AMapLocation?) {
        amapLocation ?: return
        // Zoom 18, tilt 0 and bearing 0, animated over 300 ms.
        mapView.map.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(amapLocation.latitude, amapLocation.longitude), 18f, 0f, 0f
                )
            ), 300, null
        )
    }

    private fun sendLocationBean(locationBean: LocationBean) {
        // 如果cityCode/adCode不为空，则不检测位置
        if (!locationBean.cityCode.isNullOrEmpty() && !locationBean.adCode.isNullOrEmpty()) {
            LiveEventBus.get<LocationBean>("SelectLocation").post(locationBean)
            finish()
            return
        }
        loadingDialog?.show()
        amapVM.address2point("${locationBean.address}", null, {
            loadingDialog?.smartDismiss()
            // On a null or empty result the dialog is already dismissed and the activity stays
            // open.
            if (it.geocodeAddressList.isNullOrEmpty()) {
                toast("位置获取失败")
                return@address2point
            }
            // Only the first geocode match is used. It fills latitude, longitude and adCode, while
            // cityCode stays as it was.
            it.geocodeAddressList[0].latLonPoint.also { point ->
                locationBean.latitude = point.latitude
                locationBean.longitude = point.longitude
            }
            locationBean.adCode = it.geocodeAddressList[0].adcode
            LogUtils.dTag("LocationBean", "select address: ${locationBean.toJson()}")
            LiveEventBus.get<LocationBean>("SelectLocation").post(locationBean)
            finish()
        }, {
            loadingDialog?.smartDismiss()
            toast("位置获取失败")
        })
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the check repeats after the user returns from the settings
        // page.
        checkLocationPermission()
        mapView.onResume()
        amapVM.start()
    }

    private fun checkLocationPermission() {
        if (!amapVM.isOpenLocation()) {
            XPopup.Builder(this)
                .asCustom(
                    CommonConfirmPopup(
                        this,
                        "无法获取你的位置信息",
                        "请在【位置】允许访问位置信息，并开\n启【精确位置】开关",
                        rightTextColor = color(R.color.colorPrimary),
                        rightText = "去设置",
                        onRightClick = {
                            amapVM.gotoLocationPermission()
                        }
                    )
                )
                .show()
        }
    }


    val amapVM: AMapVM by lazy { getVM(AMapVM::class.java) }
    val adapter = AddressAdapter()
    override fun initData() {
        // Every new location value recentres the camera.
        amapVM.currentLocation.observe(this) {
            setMapCenter(it)
        }
        amapVM.searchAreaList.observe(this) {
            // The current location is inserted at index 0 of the delivered list, and
            // currentLocationPosition tells the adapter which row it is, or -1 when there is none.
            if (amapVM.currentLocation.value != null) {
                it.add(0, LocationBean.fromAMapLocation(amapVM.currentLocation.value!!))
                adapter.currentLocationPosition = 0
            } else {
                adapter.currentLocationPosition = -1
            }
            adapter.setList(it)
        }
    }


    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }


}
