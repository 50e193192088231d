/*
 * Serializable store contact address with coordinates and region codes; every field is nullable
 * and defaults to null, and only the coordinates and codes can be reassigned.
 */
package com.mirorix.common.bean

import java.io.Serializable

data class CommonAddress(
    val id: String? = null,
    val storeName: String? = null,
    val contactName: String? = null,
    val contactPhone: String? = null,
    val storeAddress: String? = null,
    val userId: String? = null,
    val buildingNumber: String? = null,
    val addressType: Int? = null,
    val defaultType: Int? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var provinceCode: String? = null,
    var cityCode: String? = null,
    var areaCode: String? = null,
) : Serializable {
    /**
     * Only a defaultType of exactly 0 counts as default; null or any other value returns false.
     */
    fun isDefault(): Boolean {
        return defaultType == 0
    }
}
