/*
 * Stores the nearby-address list; loadData sets it to the eleven integers 0 through 10 on the main
 * thread.
 */
package com.mirorix.trader.ui.order.fragment

import androidx.lifecycle.MutableLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel

class NearbyAddressVM : BaseViewModel() {

    val data = MutableLiveData<List<Int>>()

    fun loadData() {
        data.value = (0..10).toMutableList()
    }
}
