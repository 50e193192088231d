/*
 * Single-choice list keyed on primaryLabel: a row is selected when its label equals selectGood,
 * and a tap stores that label and redraws all rows so only matching rows stay selected.
 */
package com.mirorix.common.popup

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.androidktx.core.click
import com.mirorix.common.R
import com.mirorix.common.bean.GoodInfo

class GoodsTypeAdapter : BaseQuickAdapter<GoodInfo, BaseViewHolder>(R.layout.item_goods_type) {
    var selectGood = ""

    override fun convert(holder: BaseViewHolder, item: GoodInfo) {
        holder.setText(R.id.contentTv, item.primaryLabel)
        holder.getView<TextView>(R.id.contentTv).isSelected = selectGood == item.primaryLabel
        holder.getView<View>(R.id.contentTv).click {
            // A null label is stored as an empty string, so tapping such a row does not highlight
            // it, since an empty string never equals null.
            selectGood = item.primaryLabel ?: ""
            notifyDataSetChanged()
        }
    }
}
