/*
 * STS config fields; all are nullable, so callers must check each.
 */
package com.mirorix.common.http

data class GetSTSRes(
    var accessId: String?,
    var accessKey: String?,
    var bucket: String?,
    var endpoint: String?,
    var expiration: Long?,
    var region: String?,
    var securityToken: String?
)
