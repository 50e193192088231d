/*
 * Shows one status-filtered list of orders with pull-to-refresh and load-more, backed by OrderVM.
 * The adapter and the click handlers read OrderVM's orderList value directly. initView reads the
 * arguments, sets orderVM.orderStatus and wires the row clicks and the refresh listener. initData
 * observes orderList and several LiveEventBus messages that trigger a refresh. Refresh and
 * load-more need a login, and without one they stop their indicator and open the SMS login screen.
 * onResume refreshes every time the user is logged in.
 */
package com.mirorix.trader.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.core.toast
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.mirorix.common.act.PayFrom
import com.mirorix.common.act.PayOrderActivity
import com.mirorix.common.base.fragment.BaseFragment
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.common.constant.OrderStatus
import com.mirorix.common.utils.getEmptyView
import com.mirorix.common.vm.AppVM
import com.mirorix.common.vm.OrderVM
import com.mirorix.common.widget.TipDialog
import com.mirorix.trader.R
import com.mirorix.trader.databinding.FragmentOrderBinding
import com.mirorix.trader.ui.main.adapter.OrderAdapter
import com.mirorix.trader.ui.order.HelpPayDetailActivity
import com.mirorix.trader.ui.order.OrderInfoActivity
import com.mirorix.trader.ui.login.LoginBySmsActivity
import androidx.recyclerview.widget.LinearLayoutManager

class OrderFragment : BaseFragment<NoViewModel, FragmentOrderBinding>() {
    companion object {
        const val ORDER_STATUS = "order_status"
        const val IS_ALL_ORDER = "is_all_order"

        fun newInstance(type: Int, isAllOrder: Boolean = false): OrderFragment {
            val fragment = OrderFragment()
            val bundle = Bundle()
            bundle.putInt(ORDER_STATUS, type)
            bundle.putBoolean(IS_ALL_ORDER, isAllOrder)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the OrderStatus value this tab filters by. It stays -1 only when the fragment has no
     * arguments at all; with arguments but no ORDER_STATUS key, getInt gives 0.
     */
    var type = -1
    val orderVM by lazy { getVM(OrderVM::class.java) }
    private var isAllOrder = false

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            type = arguments?.getInt(ORDER_STATUS) ?: -1
            // Setting this before any refresh lets OrderVM's requests use this tab's status.
            orderVM.orderStatus = type
            isAllOrder = arguments?.getBoolean(IS_ALL_ORDER) ?: false
            setStatusBarDarkFont()
            // The status bar uses a dark font only when the fragment shows all orders.
            ImmersionBar.with(requireActivity())
                .statusBarDarkFont(isAllOrder)
                .init()
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = OrderAdapter().apply {
                // The adapter is given the list held at this moment. Later notifyDataSetChanged
                // calls show new data only if OrderVM keeps changing this same list instance.
                setNewInstance(orderVM.orderList.value)
                addChildClickViewIds(R.id.clientPayTv, R.id.payTv, R.id.addTipsTv)
                setOnItemChildClickListener { _, view, position ->
                    val bean = orderVM.orderList.value!![position]
                    when (view.id) {
                        R.id.clientPayTv -> HelpPayDetailActivity.jumpHere(view.context)
                        R.id.payTv -> PayOrderActivity.jumpHere(requireContext(), payFrom = PayFrom.Order, order = bean)
                        R.id.addTipsTv -> {
                            // The dialog returns the chosen tip as a string. For a value such as
                            // "5", toFloat gives 5.0 and payment opens with amount "5".
                            XPopup.Builder(requireContext()).asCustom(TipDialog(this@OrderFragment.requireContext()) {
                                // "不加了" (0) adds no tip, so there is nothing to pay.
                                if (it.toFloat() > 0) PayOrderActivity.jumpHere(requireContext(), amount = it, payFrom = PayFrom.AddTip, order = bean)
                            }).show()
                        }
                    }
                }
                setOnItemClickListener { _, _, position ->
                    val intent = Intent(lifecycleActivity, OrderInfoActivity::class.java)
                    // Passes both orderId and orderNo as extras so OrderInfoActivity can find the
                    // tapped order.
                    intent.putExtras(arrayOf("orderId" to orderVM.orderList.value!![position].orderId, "orderNo" to orderVM.orderList.value!![position].orderNo).toBundle()!!)
                    startActivity(intent)
                }
            }
            srOrderList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Without a login, finishRefresh stops the spinner before the login screen
                    // opens. A later LoginSuccess event calls autoRefresh, which brings control
                    // back here.
                    if (!AppVM.isLogin()) {
                        srOrderList.finishRefresh()
                        ActivityUtils.startActivity(LoginBySmsActivity::class.java)
                        return
                    }
                    orderVM.refresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    if (!AppVM.isLogin()) {
                        srOrderList.finishLoadMore()
                        ActivityUtils.startActivity(LoginBySmsActivity::class.java)
                        return
                    }
                    // Load-more calls loadOrderList while pull-to-refresh calls refresh. The
                    // observer in initData ends both.
                    orderVM.loadOrderList()
                }
            })
        }
    }

    override fun initData() {
        // Each orderList change sets the empty view when the list is null or empty and redraws the
        // rows. It also marks no more data when hasMore is false, and finishes both the refresh
        // and load-more indicators, so whichever one ran stops.
        orderVM.orderList.observe(this) {
            if (it.isNullOrEmpty()) {
                (mBinding.rv.adapter as OrderAdapter?)?.setEmptyView(getEmptyView(requireContext()))
            }
            mBinding.rv.adapter?.notifyDataSetChanged()
            mBinding.srOrderList.setNoMoreData(!orderVM.hasMore)
            mBinding.srOrderList.finishRefresh()
            mBinding.srOrderList.finishLoadMore()
        }
        LiveEventBus.get<String>("LoginSuccess").observe(this) {
            mBinding.srOrderList.autoRefresh()
        }
        LiveEventBus.get<PayFrom>("PaySuccess").observe(this) {//支付成功
            // Only tabs whose type is TO_PAY or TO_RECEIVED refresh on payment. Other tabs keep
            // their list until the next resume or pull.
            if (type == OrderStatus.TO_PAY || type == OrderStatus.TO_RECEIVED) mBinding.srOrderList.autoRefresh()

        }
        LiveEventBus.get<String>("BatchPaySuccess").observe(this) {//批量支付成功
            if (type == OrderStatus.TO_PAY || type == OrderStatus.TO_RECEIVED) mBinding.srOrderList.autoRefresh()
        }
        LiveEventBus.get<String>("CancelOrder").observe(this) {//取消订单成功
            mBinding.srOrderList.autoRefresh()
        }
        LiveEventBus.get<String>("CancelPay").observe(this) {//取消支付
            mBinding.srOrderList.autoRefresh()
        }
        LiveEventBus.get<Any>("RefreshOrders").observe(this) {
            // This calls refresh directly instead of autoRefresh, so no refresh header is shown
            // and the login check in onRefresh is skipped.
            orderVM.refresh()
        }
        LiveEventBus.get<String>("AddTipSuccess").observe(this) {
            toast("加小费成功")
            // The toast shows in every tab that observes the event, but only the TO_RECEIVED tab
            // reloads its list.
            if (type == OrderStatus.TO_RECEIVED) mBinding.srOrderList.autoRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh starts the header animation and calls onRefresh, so each return to this
        // screen reloads the list when logged in and does nothing otherwise.
        if (AppVM.isLogin()) mBinding.srOrderList.autoRefresh()
    }
}
