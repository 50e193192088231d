/*
 * Binds each PayItem to an item_pay_type row with its label, its icon and the selected state of
 * the check box. The union-pay mark appears only when the content is "云闪付". The recharge link
 * appears only for balance payment and opens RechargeActivity.
 */
package com.mirorix.common.act

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.visibleOrGone
import com.mirorix.common.R
import com.mirorix.common.bean.TradeType

/**
 * 支付列表
 */
class PayTypeAdapter : BaseQuickAdapter<PayItem, BaseViewHolder>(R.layout.item_pay_type) {
    override fun convert(holder: BaseViewHolder, item: PayItem) {
        holder.setText(R.id.contentTV, item.content)
            .setGone(R.id.unionPayIv,item.content != "云闪付")
        holder.getView<ImageView>(R.id.iconIv).setImageResource(item.icon)
        // Mirrors the item's isSelected, so a new selection appears only after the adapter rebinds
        // the row.
        holder.getView<ImageView>(R.id.boxIv).isSelected = item.isSelected
        holder.getView<View>(R.id.goRecharge).visibleOrGone(item.payType == TradeType.BalancePay)
        holder.getView<View>(R.id.goRecharge).click {
            RechargeActivity.jumpHere(it.context)
        }
    }
}
