/*
 * Shows price options as a single-choice list: each row's text is selected when its content equals
 * select, and tapping a row stores that content and redraws every row so the old highlight clears.
 */
package com.mirorix.common.popup

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.androidktx.core.click
import com.mirorix.common.R
import com.mirorix.common.bean.Item

class GoodsPriceAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_goods_price) {
    var select = ""

    override fun convert(holder: BaseViewHolder, item: Item) {
        holder.setText(R.id.contentTv, item.content)
        // Rows match by text, so rows with duplicate contents highlight together.
        holder.getView<TextView>(R.id.contentTv).isSelected = select == item.content
        holder.getView<View>(R.id.contentTv).click {
            select = item.content ?: ""
            notifyDataSetChanged()
        }
    }
}
