/*
 * Pairs an agent point id with a precomputed price amount string.
 */
package com.mirorix.common.bean

data class PriceRule(
    var agentPointId: String? = null,
    /*
预计算的价格
    */
    var amount: String? = null
)
