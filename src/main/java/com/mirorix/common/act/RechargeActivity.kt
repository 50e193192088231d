/*
 * Shows a recharge screen: a two-column grid of recharge options loaded by RechargeVM, where
 * picking one sets the view model's amount. onCreate binds the view model, then initView builds
 * the list and its click handlers, then initData starts loading and subscribes to two event-bus
 * keys. The amount can come from a tapped normal option or from a "custom_amount" event, whichever
 * arrives last. The screen closes itself when a "PaySuccess" event is posted.
 */
package com.mirorix.common.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.WebActivity
import com.lxj.androidktx.core.click
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.mirorix.common.R
import com.mirorix.common.adapter.RechargeAdapter
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.bean.RechargeItem
import com.mirorix.common.bean.RechargeType
import com.mirorix.common.databinding.ActivityRechargeBinding
import com.mirorix.common.popup.CouponExplainDialog
import com.mirorix.common.vm.RechargeVM
import com.mirorix.common.widget.GridSpaceItemDecoration

class RechargeActivity : BaseActivity<RechargeVM, ActivityRechargeBinding>() {
    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, RechargeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        // initView attaches the data observer and adapter before initData calls loadData, so the
        // loaded list has somewhere to go.
        initView()
        initData()
    }

    private fun initView() {
        setTitle("充值")
        findViewById<TextView>(R.id.tvRecharge).click {
            WebActivity.start(null, "http://agreement.example/recharge.html")
        }
        mBinding.rv.run {
            // Two spans with vertical scrolling turned off, so the grid never scrolls itself and
            // lays out at the size its parent gives it.
            layoutManager = object : GridLayoutManager(context, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    QMUIDisplayHelper.dpToPx(20),
                    true,
                    true
                )
            )
        }
        val adapter = RechargeAdapter()
        // Each emission replaces the adapter's whole list.
        viewModel.data.observe(this) { adapter.setNewInstance(it) }
        // Only views registered here trigger the child-click listener below.
        adapter.addChildClickViewIds(R.id.remarkTv)
        adapter.setOnItemChildClickListener { ada, view, pos ->
            var item = ada.getItem(pos) as RechargeItem
            if (view.id == R.id.remarkTv) {
                // The dialog opens only when the item has coupons; the non-empty check is what
                // makes the !! below hold.
                if (!item.couponList.isNullOrEmpty()) {
                    CouponExplainDialog(this, item.couponList!!).show()
                }
            }
        }
        adapter.setOnItemClickListener { ada, view, pos ->
            val item = ada.getItem(pos) as RechargeItem
            // Every item is cleared first, so the toggle on the next line always ends true:
            // tapping an already selected item leaves it selected rather than deselecting it.
            adapter.data.forEach { it.isSelected = false }
            item.isSelected = !item.isSelected
            // Only NORMAL_RECHARGE items carry their own amount, converted with toInt; any other
            // type resets the amount to 0, leaving it to the custom-amount event.
            viewModel.amount.value = if (item.itemType == RechargeType.NORMAL_RECHARGE) item.amount.toInt() else 0
            // Whole-list refresh, because a tap can change the selection state of two rows.
            adapter.notifyDataSetChanged()
        }

        mBinding.rv.adapter = adapter
    }

    private fun initData() {
        viewModel.loadData()
        // An empty string gives 0; any other text goes through toInt, which throws on non-numeric
        // input.
        LiveEventBus.get("custom_amount", String::class.java)
            .observe(this) { viewModel.amount.value = if (TextUtils.isEmpty(it)) 0 else it.toInt() }
        //支付完成后，结束当前页面
        LiveEventBus.get<PayFrom>("PaySuccess").observe(this) {
            // Both observers are bound to this activity's lifecycle, so they stop when it is
            // destroyed.
            finish()
        }
    }
}
