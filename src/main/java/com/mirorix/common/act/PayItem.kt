package com.mirorix.common.act

/**
 * 支付类型
 */
data class PayItem(
    val icon: Int,
    val content: String,
    val payType:Int,
    var isSelected: Boolean = false)
