/*
 * An adapter of item_order_num rows that writes each string item unchanged into the row's numTv.
 */
package com.mirorix.trader.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.trader.R

/** Rows of OrderNumFragment: each shows its string. */
class OrderNumAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_num) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.numTv, item)
    }
}
