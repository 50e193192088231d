/*
 * Channel names for events about payment status and custom amounts.
 */
package com.mirorix.common.event

object LiveEventKey {
    /**自定义金额*/
    const val CUSTOM_AMOUNT = "custom_amount"

    /**支付状态*/
    const val PAY_STATUS = "pay_status"
}
