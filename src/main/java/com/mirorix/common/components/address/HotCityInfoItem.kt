package com.mirorix.common.components.address

/**
 * @FileName: HotCityInfoItem
 */
data class HotCityInfoItem(
    val id: Int,
    val cityName: String,
    val hotProvinceId: Int,
    val sorting: Int,
    val creationTime: String,
    val chinaProvinceCityId: Int? = null,
    val agentType: Int? = null,
)
