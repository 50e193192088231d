/*
 * Adapter over Int items that inflates item_expired_coupon rows; convert sets nothing, so every
 * row shows the layout unchanged.
 */
package com.mirorix.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.common.R

class ExpiredCouponAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_expired_coupon) {
    override fun convert(holder: BaseViewHolder, item: Int) {
    }
}
