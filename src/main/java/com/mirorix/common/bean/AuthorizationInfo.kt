/*
 * Holds an authorization string and an expiry string, both empty by default.
 */
package com.mirorix.common.bean

data class AuthorizationInfo(
    var Authorization: String = "",
    var Exp: String = "",
)
