package com.mirorix.common.utils

/**
 * 自定义token失效异常
 */
class TokenExpireException : RuntimeException()
