/*
 * Holds help pricing values in three nullable strings, each null unless set.
 */
package com.mirorix.common.bean

data class PricingHelpVo(
    /*
    挂靠费
    */
    var beginPrice: String? = null,
    var distance: String? = null,
    var weight: String? = null
)
