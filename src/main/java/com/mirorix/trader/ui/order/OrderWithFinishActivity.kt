/*
 * Shows an order's status line and pay section, both picked by the int passed as "order_type".
 * Types 1 and 2 map to fixed status texts, and type 0 is the only one that shows the pay section.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.os.Bundle
import android.view.View
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivityOrderWithFinishBinding

class OrderWithFinishActivity : BaseActivity<OrderWithFinishVM, ActivityOrderWithFinishBinding>() {

    companion object {
        fun jumpHere(context: Context, type: Int) {
            val intent = android.content.Intent(context, OrderWithFinishActivity::class.java)
            intent.putExtra("order_type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Falls back to -1 when no extra is present, which gives an empty status and hides the pay
     * section.
     */
    private val orderType by lazy { intent.getIntExtra("order_type", -1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        initView()
    }

    private fun initView() {
        setTitle("订单")
        mBinding.orderStatusTv.text = getOrderStatus(orderType)
        // Types 1 and 2 get status text but keep the pay section hidden.
        mBinding.payLl.visibility = if (orderType == 0) View.VISIBLE else View.GONE
    }

    private fun getOrderStatus(type: Int): String {
        return when (type) {
            1 -> "等待支付 , 剩余14:35…"
            2 -> "等待骑手接单…"
            else -> ""
        }
    }
}
