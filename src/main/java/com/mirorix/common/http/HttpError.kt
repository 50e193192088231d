/*
 * Local error categories, each with a code and a user message; value and key just return err and
 * code.
 */
package com.mirorix.common.http

enum class HttpError(val code: Int, private val err: String) {
    /**
     * 未知错误
     */
    UNKNOWN(1000, "未知错误"),

    /**
     * 服务器繁忙，请稍后重试(3)
     */
    PARSE_ERROR(1001, "服务器繁忙，请稍后重试(3)"),

    /**
     * 请检查网络(2)
     */
    NETWORK_ERROR(1002, "请检查网络(2)"),

    /**
     * 请检查网络(1)
     */
    HTTP_ERROR(1003, "请检查网络(1)"),

    /***
     * 证书有问题
     */
    SSL_ERROR(1004, "服务器繁忙，请稍后重试(5)"),
    /**
     * Declared before NO_NETWORK_ERROR, so its ordinal is lower even though its code is higher.
     */
    TIMEOUT_ERROR(1006, "服务器繁忙，请稍后重试(4)"),

    /**
     * 主机地址未知
     */
    NO_NETWORK_ERROR(1005, "请检查网络(0)"),
    ;

    val value: String
        get() = err

    val key: Int
        get() = code
}
