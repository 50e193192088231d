/*
 * Integer codes for the payment methods, stored in PayItem entries and PayOrderVM.payType.
 */
@file:JvmName("PayOrderVMKt")

package com.mirorix.common.vm

const val WECHAT_PAY = 3

const val ALIPAY_PAY = 7

const val BALANCE_PAY = 9
