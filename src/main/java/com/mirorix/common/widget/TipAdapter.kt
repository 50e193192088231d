/*
 * Binds each Item's content text and copies its isSelected flag onto the text view's selected
 * state, so the layout can style chosen items.
 */
package com.mirorix.common.widget

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.common.R
import com.mirorix.common.bean.Item

class TipAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_tip) {
    override fun convert(holder: BaseViewHolder, item: Item) {
        holder.setText(R.id.contentTv, item.content)
        holder.getView<TextView>(R.id.contentTv).isSelected = item.isSelected
    }
}
