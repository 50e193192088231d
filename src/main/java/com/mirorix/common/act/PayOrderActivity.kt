/*
 * Runs a payment screen for three flows, chosen by the PayFrom extra: paying an order, recharging,
 * or adding a tip. PayOrderVM supplies the payment-method list; a tap on a row sets payType, and
 * the pay button sends the matching OrderVM request. Each OrderVM result is observed behind a
 * loading dialog and then passed to WeChat or Alipay through PayOrderVM, or settled from the
 * wallet. The final outcome arrives on the "pay_status" event channel and leads to
 * notifyPaySuccess. For order and recharge flows, a 15-minute countdown asks to cancel an existing
 * order when it runs out.
 */
package com.mirorix.common.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NumberUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.toBean
import com.lxj.androidktx.core.toMediaTime
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.util.CountDownWorker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mirorix.common.R
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.bean.PayInfoBean
import com.mirorix.common.bean.PaySourceType
import com.mirorix.common.bean.TradeType
import com.mirorix.common.constant.OrderStatus
import com.mirorix.common.databinding.ActivityPayOrderBinding
import com.mirorix.common.vm.OrderVM
import com.mirorix.common.vm.PayOrderVM
import com.mirorix.common.vm.WalletVM

class PayOrderActivity:BaseActivity<PayOrderVM,ActivityPayOrderBinding>() {
    companion object{

        /**
         * Recharge and AddTip need a non-null amount, because the lazy amount uses !!. The Order
         * flow needs an order, because initView and the pay button use orderParams!!. Both extras
         * are read back with getSerializableExtra.
         */
        fun jumpHere(context: Context, amount: String? = null,payFrom: PayFrom=PayFrom.Order,order:OrderBean?=null){
            context.startActivity(Intent(context,PayOrderActivity::class.java).also {
                it.putExtra("payFrom",payFrom)
                if (amount!=null) it.putExtra("recharge_amount",amount)
                if (order!=null) it.putExtra("order_params",order)
            })
        }
        /**
         * This lives in the companion, so it is shared by all instances and outlives any one
         * screen. notifyPaySuccess calls it with the order id after an order is paid.
         */
        var onEnterOrder : ((orderId:String)->Unit)? = null
    }

    private val amount by lazy {
        // The value is lazy, so the Order flow never reads it and never hits the !!.
        intent.getStringExtra("recharge_amount")!!
    }
    private val payFrom by lazy {
        intent.getSerializableExtra("payFrom") as PayFrom
    }
    private val orderParams by lazy {
        // This is null when the screen opens without an order. initData mutates the same object
        // once the server creates the order.
        intent.getSerializableExtra("order_params") as OrderBean?
    }

    val countDownWorker by lazy {
        // The countdown starts from 900 seconds (15 * 60). The tick value is in seconds and is
        // turned into milliseconds for toMediaTime, so 899 becomes 899000 ms. On finish it only
        // acts when an order id exists, which may have been filled in by the createOrder result; a
        // plain recharge has no id, so expiry does nothing.
        CountDownWorker(this,15*60,onTick = {
            findViewById<TextView>(R.id.countdownTv).text = "剩余支付时间："+(it*1000L).toMediaTime()
        }, finished = {
            if (orderParams?.orderId.isNullOrEmpty().not())
                orderVM.changeOrderStatus(orderParams?.orderId?:"",OrderStatus.CANCELLED)
        })
    }

    val loadingDialog by lazy {
        XPopup.Builder(this).animationDuration(200).dismissOnTouchOutside(false).asLoading(null, LoadingPopupView.Style.ProgressBar)
    }

    val orderVM by lazy {
        getVM(OrderVM::class.java)
    }

    /**
     * This stays -1 until the method list first loads or the user taps a row.
     */
    var payType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        initView()
        initData()
    }



    private fun initView(){
        setTitle("支付订单")
        when(payFrom){
            PayFrom.Order->{
                // 订单详情待支付
                viewModel.amount.value = orderParams!!.orderAmount
            }
            PayFrom.Recharge->{
                // 充值
                viewModel.amount.value = NumberUtils.format(amount.toDouble(),2)
            }
            PayFrom.AddTip->{
                // 追加
                viewModel.amount.value = NumberUtils.format(amount.toDouble(),2)
                findViewById<TextView>(R.id.countdownTv).gone()
            }
            else->{}
        }
        // Vertical scrolling is disabled, so the list cannot scroll inside the page.
        mBinding.rv.layoutManager = object : LinearLayoutManager(this){
            override fun canScrollVertically() = false
        }
        val adapter = PayTypeAdapter()
        // Each reload, including the reload that follows a balance change, makes the first method
        // the default for both payType and the order's tradeType.
        viewModel.data.observe(this){
            adapter.setNewInstance(it)
            if (!it.isNullOrEmpty()){
                orderParams?.tradeType = it[0].payType
                payType = it[0].payType
            }
        }
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            val item = quickAdapter.getItem(position) as PayItem
            // Every flag is cleared first, so negating the tapped row always leaves exactly that
            // row selected. The choice is then copied to the view model, the order and the local
            // payType.
            adapter.data.forEach { it.isSelected = false }
            item.isSelected = !item.isSelected
            viewModel.payType = item.payType
            adapter.notifyDataSetChanged()
            orderParams?.tradeType = item.payType
            payType = item.payType
        }
        mBinding.rv.adapter = adapter


        findViewById<TextView>(R.id.btnPay).click {
            when(payFrom){
                PayFrom.Order ->{
                    // 订单详情
                    if (orderParams!!.status==null)
                        orderVM.createOrder(orderParams!!)
                    else{
                        if (payType==TradeType.BalancePay)
                            orderVM.payByWallet(orderParams!!.orderId!!)
                        else
                            orderVM.getPayParam(orderParams?.orderId, orderParams?.orderNo, orderParams?.orderAmount?:"", PaySourceType.TraderOrder, payType)
                    }
                }
                PayFrom.Recharge->{
                    orderVM.recharge(amount,
                        amount,payType)
                }
                PayFrom.AddTip->{
                    orderVM.addTip(orderParams?.orderId.toString(),amount,payType)
                }
                else->{}
            }
        }

    }


    private fun initData(){
        viewModel.getData(payFrom)
        // The server-assigned status, id, amount and number are copied into orderParams. A later
        // tap then takes the existing-order path, and countdown expiry can cancel the order. The
        // payInfo is converted to PayInfoBean through a JSON round trip for WeChat, and passed as
        // its string form for Alipay.
        loadingDialog.observeState(this,orderVM.createOrder, nextBlock = {
            orderParams!!.status = orderVM.createOrder.value!!.status
            orderParams!!.orderId = orderVM.createOrder.value!!.orderId
            orderParams!!.orderAmount = orderVM.createOrder.value!!.orderAmount
            orderParams!!.orderNo = orderVM.createOrder.value!!.orderNo

            when(payType){
                TradeType.WxAppPay->{
                    viewModel.toWeChatPay(orderVM.createOrder.value!!.payInfo!!.toJson().toBean<PayInfoBean>())
                }
                TradeType.AliAppPay->{
                    viewModel.toAliPay(orderVM.createOrder.value!!.payInfo!!.toString())
                }
                TradeType.BalancePay->{
                    orderVM.payByWallet(orderParams!!.orderId?:"")
                }
            }
            countDownWorker.cancel()
        })

        // There is no balance branch here, because the pay button never asks for pay parameters
        // when balance is chosen.
        loadingDialog.observeState(this,orderVM.payParam, nextBlock = {
            when(payType){
                TradeType.WxAppPay->{
                    viewModel.toWeChatPay(orderVM.payParam.value!!.toJson().toBean<PayInfoBean>())
                }
                TradeType.AliAppPay->{
                    viewModel.toAliPay(orderVM.payParam.value!!.toString())
                }
            }
            countDownWorker.cancel()
        })

        // A tip paid from the balance counts as paid as soon as this result arrives, so success is
        // reported here.
        loadingDialog.observeState(this,orderVM.addTipResult, nextBlock = {
            when(payType){
                TradeType.WxAppPay->{
                    viewModel.toWeChatPay(orderVM.addTipResult.value!!.toJson().toBean<PayInfoBean>())
                }
                TradeType.AliAppPay->{
                    viewModel.toAliPay(orderVM.addTipResult.value!!.toString())
                }
                TradeType.BalancePay->{
                    notifyPaySuccess(orderParams!!.orderId)
                }
            }
            countDownWorker.cancel()
        })

        // Wallet payments, started either from the button or from the createOrder handler, end
        // here.
        loadingDialog.observeState(this,orderVM.payByWallet, nextBlock = {
            notifyPaySuccess(orderParams!!.orderId)
        })

        // This handler does not cancel the countdown, unlike the order and tip handlers.
        loadingDialog.observeState(this,orderVM.rechargeResult, nextBlock = {
            when(payType){
                TradeType.WxAppPay->{
                    viewModel.toWeChatPay(orderVM.rechargeResult.value!!.toJson().toBean<PayInfoBean>())
                }
                TradeType.AliAppPay->{
                    viewModel.toAliPay(orderVM.rechargeResult.value!!.toString())
                }
            }
        })

        // This runs after the countdown's cancel request. The id posted is taken from orderParams,
        // or from the createOrder result if orderParams has none.
        loadingDialog.observeState(this,orderVM.changeOrderStatus, nextBlock = {
            LiveEventBus.get<String>("CancelOrder").post(if (orderParams?.orderId.isNullOrEmpty())orderVM.createOrder.value?.orderId else orderParams?.orderId)
            finish()
        })

        // A null or non-zero status counts as failure and posts CancelPay with the order id; only
        // 0 counts as success.
        LiveEventBus.get("pay_status",Int::class.java).observe(this){
            if (it==null || it!=0) LiveEventBus.get<String>("CancelPay").post(orderParams?.orderId)
            else{
                // Success is ignored unless this screen produced a recharge, tip, created-order or
                // pay-param result.
                if (orderVM.rechargeResult.value==null && orderVM.addTipResult.value==null && orderVM.createOrder.value==null && orderVM.payParam.value==null) return@observe
                notifyPaySuccess(orderParams?.orderId)
            }

        }

        // Any CancelOrder post closes this screen, including the one this screen sends itself.
        LiveEventBus.get<String>("CancelOrder").observe(this){
            finish()
        }

        // When the wallet balance changes, the method list reloads, and the default payType is
        // reset to the first item.
        WalletVM.balance.observe(this, Observer {
            viewModel.getData(payFrom)
        }, true)
    }

    /**
     * A loading popup that cannot be dismissed stays up for 3 seconds. Then the success events are
     * posted. An order payment with an order calls onEnterOrder, and every other case refreshes
     * the wallet; the screen finishes in all cases.
     */
    private fun notifyPaySuccess(orderId : String?){
        toast("支付成功")
        val popupView = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading(null, LoadingPopupView.Style.ProgressBar).show()
        postDelay(3000){
            popupView.dismissWith {
                when(payFrom){
                    PayFrom.Recharge->{}
                    PayFrom.AddTip->{LiveEventBus.get<String>("AddTipSuccess").post(orderId)}
                    else -> {}
                }
                LiveEventBus.get<PayFrom>("PaySuccess").post(payFrom)

                if (payFrom==PayFrom.Order && orderParams!=null)
                    onEnterOrder?.invoke(orderId?:"") else {
                    WalletVM.getWallet()
                }
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // AddTip hides the countdown text and never starts the countdown.
        if (payFrom==PayFrom.Order || payFrom==PayFrom.Recharge) countDownWorker.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // RefreshOrders is posted on every destroy, whether or not payment succeeded.
        LiveEventBus.get<Any>("RefreshOrders").post(null)
    }
}
