package com.mirorix.common.act

/**
 * describe:来自哪里
 */
enum class PayFrom {
    Order,//来自订单
    Recharge,//来自充值
    AddTip//来自追加打赏
}
