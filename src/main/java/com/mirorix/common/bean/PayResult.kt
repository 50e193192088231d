/*
 * Holds a user id, a balance as a string and an untyped payInfo; every field defaults to null.
 */
package com.mirorix.common.bean

data class PayResult(
    var userId: String? = null,
    var balance: String? = null,
    var payInfo: Any? = null
)
