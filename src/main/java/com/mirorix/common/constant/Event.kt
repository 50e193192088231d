/*
 * Names of app events as string constants, each value spelled the same as its constant name, so
 * both ends of an event share one compile-time value instead of repeating the literal.
 */
package com.mirorix.common.constant

object Event {
    const val LoginSuccess = "LoginSuccess"
    const val BatchOrder = "BatchOrder"
    const val SelectFaJianAddress = "SelectFaJianAddress"
    const val SelectQuJianAddress = "SelectQuJianAddress"
    const val PaySuccess = "PaySuccess"

    const val UpdateTabNum = "UpdateTabNum"
    const val CancelOrder = "CancelOrder"
    const val CancelPay = "CancelPay"//取消支付
    const val SelectCity = "SelectCity"
    const val AddTipSuccess = "AddTipSuccess"
    const val BatchPaySuccess = "BatchPaySuccess"
    const val RefreshOrders = "RefreshOrders"//刷新订单列表
    const val RechargeSuccess = "RechargeSuccess"
    const val SelectUserAddress = "SelectUserAddress"//选择
    const val SelectCoupon = "SelectCoupon"
    const val SelectLocation = "SelectLocation"
}
