/*
 * Immutable payment parameters, all nullable strings: app and partner ids, prepay id, package,
 * nonce, timestamp and signature.
 */
package com.mirorix.common.bean

data class PayInfoBean(
    val appid: String?,
    val partnerId: String?,
    val prepayId: String?,
    val packageValue: String?,
    val noncestr: String?,
    val timestamp: String?,
    val sign: String?
)
