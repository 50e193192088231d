/*
 * Labels each item_order_cost row with its one-based position, as 地址1, 地址2; the Int item value is
 * not read.
 */
package com.mirorix.trader.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.trader.R

class OrderCostAdapter: BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_order_cost) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setText(R.id.addressNumTv, "地址${holder.adapterPosition + 1}")
    }
}
