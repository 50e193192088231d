package com.mirorix.common.bean

import java.util.ArrayList

/**
 * 优惠券的封装实体类
 * */
data class RechargeCouponWrapper(
  var rechargeAmount: Int? = null,//充值的钱数
  var couponInfoList: ArrayList<RechargeCoupon>? = null
)
