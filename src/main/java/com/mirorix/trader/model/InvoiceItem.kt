/*
 * Pairs a title, date and float price with a selection flag and an optional order id.
 */
package com.mirorix.trader.model

data class InvoiceItem(
    val title: String,
    val date: String,
    var isSelected: Boolean = false,
    val price: Float,
    val orderId: String? = null
)
