/*
 * Groups nullable amounts, all kept as strings, with a nullable discount flag.
 */
package com.mirorix.trader.model

data class CalculatePriceInfo(
    val discountAmount: String?,
    val distanceAmount: String?,
    val isDiscount: Boolean?,
    val orderAmount: String?,
    val tip: String?
)
