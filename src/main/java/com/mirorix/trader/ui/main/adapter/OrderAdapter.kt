/*
 * Binds each OrderBean to a row of item_order, filling its text views with delivery address,
 * pickup code, time, amount, remark, distance, receiver and a status label. The label comes from
 * getOrderStatus. Visibility of the pay, add-tip and pickup-code views follows the order's status.
 */
package com.mirorix.trader.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.constant.OrderStatus
import com.mirorix.trader.R

class OrderAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_order) {
    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        // status is read once so each setGone below can test it. Each one hides its view when
        // status is null or differs: payTv shows only for TO_PAY, addTipsTv only for TO_RECEIVED,
        // and codeTv only for TAKE_PARTS with a non-empty receiveCode.
        val status = item.status
        holder.setImageResource(R.id.ivOrderIcon, item.displayOrderIcon)
            .setText(R.id.tvName, item.endAddress)
            .setText(R.id.codeTv, "取件码：${item.receiveCode}")
            .setText(R.id.tvTime, item.createTime)
            .setText(R.id.tvOrderAmount, "合计：${item.orderAmount}元")
            .setText(R.id.tvNote, "备注：${item.remark ?: "无"}")
            .setText(R.id.disTv, "距离: ${item.displayDistance}公里")
            .setText(R.id.usernameTv, "${item.receiveUserName}  ${item.receiveUserPhone}")
            .setText(R.id.statusTv, getOrderStatus(item.status ?: 0))
            .setText(R.id.sourceTv, if (item.sn.isNullOrEmpty()) "" else "#${item.sn}")
            .setGone(R.id.payTv, status == null || status != OrderStatus.TO_PAY)
            .setGone(R.id.addTipsTv,status == null || status != OrderStatus.TO_RECEIVED)
            .setGone(R.id.codeTv, status == null || status != OrderStatus.TAKE_PARTS || item.receiveCode.isNullOrEmpty())
    }

    /**
     * A status code not listed here, such as the 0 passed for a null status unless 0 matches a
     * constant, maps to an empty string, so statusTv shows nothing.
     */
    private fun getOrderStatus(status: Int): String {
        return when (status) {
            OrderStatus.TO_PAY -> "待支付"
            OrderStatus.TO_RECEIVED -> "待接单"
            OrderStatus.TAKE_PARTS -> "待取货"
            OrderStatus.DELIVERY -> "配送中"
            OrderStatus.PROCESSING -> "进行中"
            OrderStatus.COMPLETED -> "已完成"
            OrderStatus.CANCELLED -> "已取消"
            else -> ""
        }
    }
}
