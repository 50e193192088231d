/*
 * Holds an optional list of CityItem under hotCityDetailVoList, null by default.
 */
package com.mirorix.common.components.address

data class ProvinceItem(
    var hotCityDetailVoList: List<CityItem>? = null
)
