/*
 * Pays several orders at once from the wallet balance. Orders come in as the "orders" extra, are
 * marked for balance pay and summed for display; the pay button compares WalletVM.balance with
 * that sum before OrderVM creates the batch order. On success the countdown stops, a blocking
 * popup shows for three seconds, a "BatchPaySuccess" event is posted and the screen closes; if the
 * 60-count countdown ends first, the screen just closes.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NumberUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.BaseActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.toMediaTime
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.util.CountDownWorker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mirorix.common.act.PayTypeAdapter
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.bean.TradeType
import com.mirorix.common.vm.OrderVM
import com.mirorix.common.vm.PayOrderVM
import com.mirorix.common.vm.WalletVM
import com.mirorix.trader.R
import com.mirorix.trader.extend.showShortToast

class BatchPayOrderActivity : BaseActivity() {

    private val orders by lazy {
        // Null when the extra is missing, which makes the !! uses in initView throw; jumpHere
        // always sets it.
        intent.getSerializableExtra("orders") as ArrayList<OrderBean>?
    }

    val countDownWorker by lazy {
        // The remaining count is in seconds and is multiplied by 1000 for toMediaTime, so 45 left
        // is passed as 45000.
        CountDownWorker(this, 60, showBlock = {
            findViewById<TextView>(R.id.countdownTv).text = "剩余支付时间：" + (it * 1000L).toMediaTime()
        }, finishBlock = { finish() })
    }

    val loadingDialog by lazy {
        XPopup.Builder(this)
            .animationDuration(200)
            .dismissOnTouchOutside(false)
            .asLoading(null, LoadingPopupView.Style.ProgressBar)
    }

    val viewModel by lazy {
        getVM(PayOrderVM::class.java)
    }
    val orderVM by lazy {
        getVM(OrderVM::class.java)
    }

    companion object {
        fun jumpHere(context: Context, orders: ArrayList<OrderBean>) {
            val intent = Intent(context, BatchPayOrderActivity::class.java).apply {
                putExtra("orders", orders)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_batch_pay_order

    override fun initView() {
        BarUtils.setStatusBarLightMode(this, true)
        findViewById<ImageView>(R.id.backIv).click { finish() }
        // Set on every order before the batch request sends them.
        orders!!.forEach {
            it.tradeType = TradeType.BalancePay
        }
        // Every orderAmount must be non-null; 12.5 and 7.25 sum to 19.75, which is shown with two
        // decimals.
        val totalAmount = orders!!.sumOf { it.orderAmount!!.toDouble() }
        findViewById<TextView>(R.id.tvAmount).text = NumberUtils.format(totalAmount, 2)

        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically() = false
        }
        val adapter = PayTypeAdapter()
        viewModel.data.observe(this) { adapter.setNewInstance(it) }
        rv.adapter = adapter

        findViewById<TextView>(R.id.btnPay).click {
            // balance must already be loaded; an equal balance passes, and only a smaller one
            // stops here with a toast.
            if (WalletVM.balance.value!! < totalAmount) {
                toast("余额不足，请先充值")
                return@click
            }
            orderVM.createBatchOrder(orders!!)
        }

    }

    override fun initData() {
        viewModel.getBatchData()

        // On success the countdown is cancelled so its finishBlock cannot close the screen during
        // the three-second wait.
        loadingDialog?.observeState(
            this,
            orderVM.createBatchOrder,
            success = {
                notifyPaySuccess()
                countDownWorker.cancel()
            }
        )
    }

    private fun notifyPaySuccess() {
        showShortToast("支付成功")
        // Touch and back cannot close this popup, so the event is posted only after the full 3000
        // ms.
        val dialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading(null, LoadingPopupView.Style.ProgressBar)
        dialog.show()
        postDelay(3000) {
            dialog.dismissWith {
                LiveEventBus.get<String>("BatchPaySuccess").post("success")
                finish()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        countDownWorker.start()
    }
}
