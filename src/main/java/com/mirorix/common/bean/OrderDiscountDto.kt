/*
 * Serializable holder of two optional ids, both null until assigned.
 */
package com.mirorix.common.bean

import java.io.Serializable

data class OrderDiscountDto(
    var discountId:String? = null, // 优惠券或满减id
    var userCouponId:String? = null, // 用户优惠券id
):Serializable
