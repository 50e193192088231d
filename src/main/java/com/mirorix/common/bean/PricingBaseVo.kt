/*
 * Holds base pricing values, all nullable strings that default to null.
 */
package com.mirorix.common.bean

data class PricingBaseVo(
    var beginPrice: String? = null,
    var timeoutPricing: String? = null,
    var farthestDistance: String? = null,
    var duration: String? = null,
    var distance: String? = null
)
