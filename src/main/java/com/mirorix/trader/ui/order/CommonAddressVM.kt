/*
 * When getData is called, publishes a fixed three-item list holding 0, 1 and 2 to data.
 */
package com.mirorix.trader.ui.order

import androidx.lifecycle.MutableLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel

class CommonAddressVM : BaseViewModel() {
    val data = MutableLiveData<MutableList<Int>>()

    fun getData() {
        val list = (0..2).toMutableList()
        data.value = list
    }
}
