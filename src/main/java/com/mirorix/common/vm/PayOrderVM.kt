/*
 * Holds the payment options shown on the pay screen and starts the WeChat and Alipay payment
 * flows. getData or getBatchData fills the options list, which is observed through LiveData, and
 * payType defaults to WeChat. Alipay results are reported by posting 0 for success or 1 otherwise
 * to the pay_status event bus.
 */
package com.mirorix.common.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.toast
import com.mirorix.common.R
import com.mirorix.common.act.PayFrom
import com.mirorix.common.act.PayItem
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.common.bean.PayInfoBean
import com.mirorix.common.bean.WechatPayInfo
import com.mirorix.common.utils.WeChatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayOrderVM : BaseViewModel() {

    val data = MutableLiveData<MutableList<PayItem>>()

    val amount = MutableLiveData<String>()

    var payType = WECHAT_PAY

    /**
     * WeChat is preselected; the balance option, labelled with the formatted balance, is left out
     * when paying for a recharge.
     */
    fun getData(payFrom: PayFrom) {

        data.value = arrayListOf<PayItem>().apply {
            add(
                PayItem(
                    R.mipmap.ic_wechat_pay,
                    "微信支付",
                    WECHAT_PAY,
                    true
                )
            )
            add(
                PayItem(
                    R.mipmap.ic_alipay_pay,
                    "支付宝支付",
                    ALIPAY_PAY
                )
            )
            if (payFrom != PayFrom.Recharge) {
                add(
                    PayItem(
                        R.mipmap.ic_balance_pay,
                        "余额支付 ( ￥${WalletVM.getDisplayBalance()} )",
                        BALANCE_PAY
                    )
                )
            }
        }
    }

    /**
     * Offers only balance payment, preselected, labelled with the raw balance value or 0 when that
     * value is null.
     */
    fun getBatchData() {
        data.value = arrayListOf<PayItem>().apply {
            add(
                PayItem(
                    R.mipmap.ic_balance_pay,
                    "余额支付 ( ￥${WalletVM.balance.value ?: 0} )",
                    BALANCE_PAY, isSelected = true
                )
            )
        }
    }

    fun toConfirmPay() {

    }

    /**
     * Hands the server's fields to WeChatUtils; no result is reported from here.
     */
    fun toWeChatPay(payInfo: PayInfoBean) {
        val info = WechatPayInfo(
            payInfo.noncestr,
            payInfo.packageValue,
            payInfo.partnerId,
            payInfo.prepayId,
            payInfo.sign,
            payInfo.timestamp
        )
        WeChatUtils.pay(info)
    }

    fun toAliPay(payInfo: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // payV2 blocks until the Alipay flow ends, so it runs on IO; true asks the SDK to show
            // its loading view.
            val resultMap = withContext(Dispatchers.IO) {
                PayTask(ActivityUtils.getTopActivity()).payV2(payInfo, true)
            }
            val resultStatus = resultMap["resultStatus"]
            val result = resultMap["result"]
            val memo = resultMap["memo"]

            // 9000 is Alipay's success status; any other value, including cancellation or a
            // missing status, posts 1.
            if ("9000".equals(resultStatus)) {
                toast("支付成功")
                LiveEventBus.get<Int>("pay_status").post(0)
            } else {
                LiveEventBus.get<Int>("pay_status").post(1)
            }
            Log.e("resultMap", resultMap.toString())
        }
    }

    fun toBalancePay() {
        toast("为实现")
    }

}
