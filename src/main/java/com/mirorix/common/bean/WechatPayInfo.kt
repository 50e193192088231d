package com.mirorix.common.bean

/**
 * 微信支付参数模型
 */



data class WechatPayInfo(
    var noncestr: String?,
    var `package`: String?,
    var partnerid: String?,
    var prepayid: String?,
    var sign: String?,
    var timestamp: String?
)
