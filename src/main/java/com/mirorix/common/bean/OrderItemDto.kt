/*
 * Serializable item filter holding a type plus price bounds as strings ("0" to "2000") and weight
 * bounds as integers (1 to 100).
 */
package com.mirorix.common.bean

import java.io.Serializable

data class OrderItemDto(
    var itemType: String? = null,
    var maxPrice: String? = "2000",
    var maxWeight: Int? = 100,
    var minPrice: String? = "0",
    var minWeight: Int? = 1,
    var weight: Int = 5
) : Serializable
