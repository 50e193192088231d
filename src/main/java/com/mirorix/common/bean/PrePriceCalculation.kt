package com.mirorix.common.bean

/**
 * 预计算请求对象
 */
data class PrePriceCalculation(
    var agentPointId: String? = null,
    /*
    联盟优惠金额
    */
    var discountAmount: String? = null,
    var distanceAmount: String? = null,
    /*
    订单保价费用
    */
    var insuranceAmount: String? = null,
    /*
    挂靠物品
    */
    var mountGoods: String? = null,
    /*
    是否有联盟优惠
    */
    var isDiscount: Boolean? = null,
    /*
    需要计算的原始的订单物流价格
    */
    var orderAmount: String? = null,
    /*
    订单的合伙人加价
    */
    var tip: String? = null
)
