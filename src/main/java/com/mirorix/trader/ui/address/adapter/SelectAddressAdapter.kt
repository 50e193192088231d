/*
 * Adapter for an address selection list typed on Int items. convert binds nothing, so each row
 * shows item_select_address just as it is inflated.
 */
package com.mirorix.trader.ui.address.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.trader.R

/**
 * 选择地址
 */
class SelectAddressAdapter : BaseQuickAdapter<Int, BaseViewHolder>(
    R.layout.item_select_address, null
) {
    override fun convert(holder: BaseViewHolder, item: Int) {

    }
}
