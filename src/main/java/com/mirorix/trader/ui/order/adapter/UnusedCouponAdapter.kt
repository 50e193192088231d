/*
 * Supplies item_unused_coupon rows for Int items; convert binds nothing, so each row shows its
 * inflated layout.
 */
package com.mirorix.trader.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.trader.R

class UnusedCouponAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_unused_coupon) {
    override fun convert(holder: BaseViewHolder, item: Int) {
    }
}
