package com.mirorix.common.bean

/**
 * 钱包数据模型
 */
data class WalletBean(
    var balance: String? = "0" // 余额
)
