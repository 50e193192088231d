/*
 * Keeps the used-coupon list; loadData sets data to the five integers 0 through 4.
 */
package com.mirorix.trader.ui.order.fragment

import androidx.lifecycle.MutableLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel

/**
 * 类描述；已使用优惠券列表
 */
class UsedCouponVM: BaseViewModel() {

    val data = MutableLiveData<List<Int>>()

    fun loadData() {
        data.value = (0..4).toMutableList()
    }
}
