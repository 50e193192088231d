package com.mirorix.common.components.address

/**
 * @FileName: HotCityItem
 */
data class HotCityItem(
    val agentPointId: String,
    val id: String,
    val province: String,
    val cityName: String,
    val weightScore: Int,
)
