/*
 * Supplies item_common_address rows for Int items; convert binds nothing, so every row shows its
 * layout as inflated.
 */
package com.mirorix.trader.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.trader.R

class CommonAddressAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_common_address) {
    override fun convert(holder: BaseViewHolder, item: Int) {
    }
}
