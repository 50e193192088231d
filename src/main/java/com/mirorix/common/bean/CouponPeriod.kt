package com.mirorix.common.bean

/**
 * 优惠劵时段
 */
data class CouponPeriod (
    var hour: Int? = 0,//时
    var minute: Int? = 0,//分
    var nano: Int? = 0,//纳秒
    var second: Int? = 0//秒
)
