/*
 * Backs the unused-coupon list; loadData publishes the five integers 0 through 4 as a mutable
 * list.
 */
package com.mirorix.trader.ui.order.fragment

import androidx.lifecycle.MutableLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel

/**
 * 类描述；未使用的优惠券vm
 */
class UnusedCouponVM: BaseViewModel() {

    val data = MutableLiveData<MutableList<Int>>()

    fun loadData() {
        data.value = (0..4).toMutableList()
    }
}
