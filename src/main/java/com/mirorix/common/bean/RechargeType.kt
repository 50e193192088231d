/*
 * Integer codes for recharge kinds, 1 normal and 2 custom, matching RechargeItem.itemType's
 * comment.
 */
package com.mirorix.common.bean

/**
 * 充值的类型。
 *
 * */
object RechargeType {
  const val NORMAL_RECHARGE = 1
  const val CUSTOM_RECHARGE = 2
}
