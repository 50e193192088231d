/*
 * Keeps the expired-coupon list in LiveData; loadData publishes the five integers 0 through 4 in a
 * single update.
 */
package com.mirorix.trader.ui.order.fragment

import androidx.lifecycle.MutableLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel

/**
 * 类描述；已到期优惠券的vm
 */
class ExpiredCouponVM: BaseViewModel() {

    val data = MutableLiveData<List<Int>>()

    fun loadData() {
        data.value = (0..4).toMutableList()
    }
}
