/*
 * Binds balance-detail records to rows showing description, trade time and a signed amount.
 */
package com.mirorix.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.common.R
import com.mirorix.common.bean.InOutBean

//余额明细
class BalanceInfoAdapter : BaseQuickAdapter<InOutBean, BaseViewHolder>(R.layout.item_balance_info) {
    override fun convert(holder: BaseViewHolder, item: InOutBean) {
        holder.setText(R.id.titleTv, item.description)
        holder.setText(R.id.dateTv, item.tradeTime)
        // Type "0" gets a minus sign; any other type, including null, gets a plus, so type "0"
        // with amount 12.5 shows "-12.5".
        holder.setText(R.id.amountTv, (if (item.type == "0") "-" else "+") + item.amount)
    }
}
