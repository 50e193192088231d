/*
 * Holds ensurePrice, insuranceAmount and valuationNo as nullable strings, each null unless set.
 */
package com.mirorix.common.bean

data class EnsurePrice (
    var ensurePrice: String? = null,
    var insuranceAmount: String? = null,
    var valuationNo: String? = null
)
