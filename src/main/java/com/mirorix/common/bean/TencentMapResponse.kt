/*
 * Wraps a typed result with status and message; only status 0 counts as success.
 */
package com.mirorix.common.bean

data class TencentMapResponse<T>(
    var status: Int? = null,
    var result: T? = null,
    var message: String? = null
) {

    val isSuccess get() = status != null && status == 0

}
