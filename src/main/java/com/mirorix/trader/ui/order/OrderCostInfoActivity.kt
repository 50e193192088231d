/*
 * Shows an order's fee breakdown. The view model's data list feeds an OrderCostAdapter in a
 * vertical list, and the right title action opens the pricing standard screen. initView registers
 * the observer, and initData then fills the list.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.mirorix.common.act.PriceStandardActivity
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivityOrderCostInfoBinding
import com.mirorix.trader.ui.order.adapter.OrderCostAdapter

/** 费用明细 */
class OrderCostInfoActivity : BaseActivity<OrderCostInfoVM, ActivityOrderCostInfoBinding>() {

    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, OrderCostInfoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        initView()
        initData()
    }

    private fun initView() {
        setTitle("费用明细")
        setTitleRightText(
            "计价标准",
            {
                // it is the clicked view; its context starts the pricing screen.
                PriceStandardActivity.jumpHere(it.context)
            })
        mBinding.rv.run {
            // A vertical linear layout, so each list item becomes one row.
            layoutManager = LinearLayoutManager(this@OrderCostInfoActivity)
            val adapter = OrderCostAdapter()
            viewModel.data.observe(this@OrderCostInfoActivity) {
                // Each emitted list replaces the adapter's data.
                adapter.setNewInstance(it)
            }
            this.adapter = adapter
        }

    }

    private fun initData() {
        viewModel.loadData()
    }
}
