/*
 * Holds a city's id, name and code, each nullable and defaulting to null.
 */
package com.mirorix.common.components.address

data class CityItem(
    val id: String? = null,
    val cityName: String? = null,
    val cityCode: String? = null,
)
