/*
 * Renders invoice application records, each with type, time, a status label on a status-specific
 * background and a nested list of order numbers. The fail-reason view shows only for INVOICE_FAIL.
 * Tapping any order number opens InvoiceInfoActivity. The status codes 1 to 3 are declared at the
 * bottom of the file; an unknown code gets an empty label and the INVOICING background.
 */
package com.mirorix.trader.ui.me.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.trader.R
import com.mirorix.trader.ui.me.InvoiceInfoActivity

class InvoiceStatusAdapter : BaseQuickAdapter<InvoiceStatusItem, BaseViewHolder>(R.layout.item_invoice_status) {
    override fun convert(holder: BaseViewHolder, item: InvoiceStatusItem) {
        holder.setText(R.id.electronicInvoiceTv, item.invoiceType)
            .setText(R.id.timeTv, item.time)
            .setText(R.id.statusTv, getInvoiceStatus(item.status))
            .setVisible(R.id.failReasonTv, item.status == INVOICE_FAIL)

        holder.getView<TextView>(R.id.statusTv).setBackgroundResource(getStatusBackground(item.status))
        //处理 Invoice History RecycleView
        val rvHistory = holder.getView<RecyclerView>(R.id.rvInnerItemHistory)
        //设置交易数据布局管理器
        rvHistory.layoutManager = LinearLayoutManager(rvHistory.context)
        // A new layout manager and inner adapter are built on every bind, listing the record's
        // order numbers.
        val mAdapter = InvoiceHistoryAdapter()
        mAdapter.setNewInstance(item.orderNos.toMutableList())
        // Only the view's context is passed on, so the opened screen does not learn which order
        // number was tapped.
        mAdapter.setOnItemClickListener { _, view, _ ->
            InvoiceInfoActivity.jumpHere(view.context)
        }
        //将RecyclerView子条目数据适配器指定给RecyclerView
        rvHistory.adapter = mAdapter
    }

    /**
     * Status 2 gives "已开票". Any code outside 1 to 3, such as 0, gives an empty string, which
     * leaves the label blank.
     */
    private fun getInvoiceStatus(status: Int): String {
        return when (status) {
            INVOICING -> "开票中"
            INVOICE_FINISH -> "已开票"
            INVOICE_FAIL -> "开票失败"
            else -> ""
        }
    }

    /**
     * An unknown status falls back to the same drawable as INVOICING, so the label never lacks a
     * background.
     */
    private fun getStatusBackground(status: Int): Int {
        return when (status) {
            INVOICING -> R.drawable.bg_fa8a09_3dp
            INVOICE_FINISH -> R.drawable.bg_01a2e9_3dp
            INVOICE_FAIL -> R.drawable.bg_f70c0c_3dp
            else -> R.drawable.bg_fa8a09_3dp
        }
    }
}

/**
 * 开票状态
 */
const val INVOICING = 1
const val INVOICE_FINISH = 2
/**
 * Besides choosing label and background, this value alone makes failReasonTv visible.
 */
const val INVOICE_FAIL = 3
