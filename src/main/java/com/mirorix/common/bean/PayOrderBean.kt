/*
 * Pairs an id and pay number with an untyped payInfo, so callers must cast it.
 */
package com.mirorix.common.bean

data class PayOrderBean(
    var id: String? = null,
    var payNo: String? = null,
    var payInfo: Any? = null
)
