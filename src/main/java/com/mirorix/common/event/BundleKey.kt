/*
 * Key names for values carried in an Android Bundle.
 */
package com.mirorix.common.event

object BundleKey {
    const val PayFrom = "payFrom"
    const val ORDER_PARAMS = "order_params"
    //充值携带进去
    const val RECHARGE_AMOUNT = "recharge_amount"
}
