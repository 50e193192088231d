package com.mirorix.common.bean

/**
 * 一口价的请求/响应对象
 */
data class PriceStandard(
    var agentId: String? = null,
    var pricingBaseVo: PricingBaseVo? = null,
    var pricingDistanceVo: PricingDistanceVo? = null,
    var pricingHelpVo: PricingHelpVo? = null,
    var pricingTimeVo: PricingTimeVo? = null,
    var pricingWeightVo: PricingWeightVo? = null
)
