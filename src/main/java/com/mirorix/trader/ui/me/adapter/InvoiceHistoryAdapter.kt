package com.mirorix.trader.ui.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.trader.R

/** The orders inside one invoice record, listed by InvoiceStatusAdapter. */
class InvoiceHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_invoice_history) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvOrderNo, item)
    }
}
