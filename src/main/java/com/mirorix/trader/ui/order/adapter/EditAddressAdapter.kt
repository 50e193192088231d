/*
 * Binds CommonAddress entries into item_edit_address rows, showing the store address joined
 * directly to the building number, and the contact name and phone separated by two spaces.
 */
package com.mirorix.trader.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.common.bean.CommonAddress
import com.mirorix.trader.R

class EditAddressAdapter : BaseQuickAdapter<CommonAddress, BaseViewHolder>(R.layout.item_edit_address) {

    override fun convert(holder: BaseViewHolder, item: CommonAddress) {
        holder.setText(R.id.tvName, "${item.storeAddress}${item.buildingNumber}")
        holder.setText(R.id.tvContact, "${item.contactName}  ${item.contactPhone}")
    }
}
