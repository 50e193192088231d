/*
 * Binds rows for the address management list. Only the first row shows the register-address label,
 * and each row's box icon is marked selected when the item's isSelected flag is true.
 */
package com.mirorix.trader.ui.address.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.trader.R
import com.mirorix.trader.model.AddressItem

class AddressManagerAdapter : BaseQuickAdapter<AddressItem, BaseViewHolder>(
    R.layout.item_address_manager, null
) {
    override fun convert(holder: BaseViewHolder, item: AddressItem) {
        // Hides the label for every row except adapter position 0.
        holder.setGone(R.id.registerAddressTv, holder.adapterPosition != 0)
        holder.getView<ImageView>(R.id.boxIv).isSelected = item.isSelected
    }
}
