package com.mirorix.common.constant

/**
 * 订单状态
 */
object OrderStatus {
    // 待支付
    const val TO_PAY = 1
    // 待接单
    const val TO_RECEIVED = 2
    // 已接单
    const val TAKE_PARTS = 3
    //配送中
    const val DELIVERY = 4
    //处理中
    const val PROCESSING = 5
    //已完成
    const val COMPLETED = 6
    //已取消
    const val CANCELLED = 7
}
