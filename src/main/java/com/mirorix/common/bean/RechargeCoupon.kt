package com.mirorix.common.bean

/**
 * 优惠券的实体类。
 *
 * */
data class RechargeCoupon(
  var couponName: String? = null,
  var num: String? = null,
  var tag: String? = null
)
