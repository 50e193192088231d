/*
 * Backs a coupon list; loadData publishes the five integers 0 through 4 in one update.
 */
package com.mirorix.trader.vm

import androidx.lifecycle.MutableLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel

class CouponListVM: BaseViewModel() {
    val data = MutableLiveData<List<Int>>()

    fun loadData() {
        data.value = (0..4).toMutableList()
    }
}
