/*
 * Holds one invoice record row; orderNos defaults to empty.
 */
package com.mirorix.trader.ui.me.adapter

data class InvoiceStatusItem(
    val status: Int,
    val invoiceType: String,
    val time: String,
    val total: String,
    val orderNos: List<String> = emptyList()
)
