/*
 * Holds a place's title, address, coordinates and region codes, and can be passed through Java
 * serialization. Two companion factories build it: one from an AMap location fix and one from an
 * AMap POI search result. Both give the address the same province check, log the bean as JSON
 * under the "LocationBean" tag, and return it.
 */
package com.mirorix.common.components.address

import com.amap.api.location.AMapLocation
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.toJson
import java.io.Serializable

/**
 * @FileName: LocationBean
 */
data class LocationBean(
    var title: String? = "",
    var address: String? = "",
    var latitude: Double? = null,
    var longitude: Double? = null,
    var provinceCode: String? = null,
    var cityCode: String? = null,
    var adCode: String? = null

): Serializable {
    companion object{
        fun fromAMapLocation(mapLocation: AMapLocation): LocationBean{
            val cityCode = mapLocation.cityCode
            var address = mapLocation.address
            // Prefix province, city and street when the address lacks a province part
            if (!address.contains("省")) {
                // Worked example: the address "西湖区文三路" has no 省, so it becomes province + city +
                // street + "西湖区文三路".
                address = "${mapLocation.province}${mapLocation.city}${mapLocation.street}${address}"
            }
            // The province code is never set on this path, so it stays null.
            val bean = LocationBean(
                title = mapLocation.poiName,
                address = address,
                latitude = mapLocation.latitude,
                longitude = mapLocation.longitude,
                cityCode = mapLocation.cityCode,
                adCode = mapLocation.adCode,
            )
            LogUtils.dTag("LocationBean", "fromAMapLocation LocationBean: ${bean.toJson()}")
            return bean
        }


        fun fromPoiItem(poiItem: PoiItem): LocationBean{
            // A POI's address text comes from its snippet.
            var address = poiItem.snippet
            // Prefix province, city and district when the address lacks a province part
            if (!address.contains("省")) {
                // The check only looks for the character 省, so an address that has it keeps its
                // text as it is.
                address = "${poiItem.provinceName}${poiItem.cityName}${poiItem.adName}${address}"
            }
            // Coordinates are read from the POI's latLonPoint, and only this path fills in the
            // province code.
            val bean = LocationBean(
                title = poiItem.title,
                address = address,
                latitude = poiItem.latLonPoint.latitude,
                longitude = poiItem.latLonPoint.longitude,
                cityCode = poiItem.cityCode,
                adCode = poiItem.adCode,
                provinceCode = poiItem.provinceCode,
            )
            LogUtils.dTag("LocationBean", "fromPoiItem LocationBean: ${bean.toJson()}")
            return bean
        }
    }

}
