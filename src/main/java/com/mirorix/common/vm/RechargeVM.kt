/*
 * Fetches the recharge offers, turns each offer that has an amount into a normal item, adds one
 * custom-amount item and posts the list. toPay reads amount and opens PayOrderActivity with it, or
 * posts a toast message when no positive amount is chosen.
 */
package com.mirorix.common.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.mirorix.common.act.PayFrom
import com.mirorix.common.act.PayOrderActivity
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.common.bean.RechargeCouponWrapper
import com.mirorix.common.bean.RechargeItem
import com.mirorix.common.bean.RechargeType
import com.mirorix.common.http.BaseResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Recharge offers from the server plus a custom amount; the chosen amount is paid through PayOrderActivity. */
class RechargeVM : BaseViewModel() {
    val data = MutableLiveData<MutableList<RechargeItem>>()
    val amount = MutableLiveData(0)

    fun loadData() {
        GlobalScope.launch {
            // A null response or null data leaves offers null, and orEmpty treats that as no
            // offers.
            val offers = http("user/rechargeCoupon/list").get<BaseResponse<ArrayList<RechargeCouponWrapper>>>().await()?.data
            // Offers with no rechargeAmount are dropped. The amount is kept as its string form.
            val items = offers.orEmpty().mapNotNull { offer ->
                offer.rechargeAmount?.let { RechargeItem(it.toString(), offer.couponInfoList, itemType = RechargeType.NORMAL_RECHARGE) }
            }.toMutableList()
            // The custom item is added even when there are no offers, so the list always holds at
            // least this entry, and it comes last.
            items.add(RechargeItem("", itemType = RechargeType.CUSTOM_RECHARGE))
            // Uses postValue because this block runs on a GlobalScope worker thread, not the main
            // thread.
            data.postValue(items)
        }
    }

    fun toPay(v: View) {
        val value = amount.value ?: 0
        // Null becomes 0 above, so null, zero and negative amounts all stop here.
        if (value <= 0) {
            defUI.toastEvent.value = "请选择充值金额"
            return
        }
        PayOrderActivity.jumpHere(v.context, value.toString(), PayFrom.Recharge)
    }
}
