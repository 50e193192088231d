/*
 * Holds mutable, nullable price bounds as strings and weight bounds as integers, and implements
 * Serializable for Java serialization.
 */
package com.mirorix.trader.model

import java.io.Serializable

data class OrderHelpInfo(
    var insureAmount: String? = null,
    var itemType: String? = null,
    var maxPrice: String? = null,
    var maxWeight: Int? = null,
    var minPrice: String? = null,
    var minWeight: Int? = null
) : Serializable
