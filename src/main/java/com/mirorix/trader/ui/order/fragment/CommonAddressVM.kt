/*
 * Holds a LiveData list; loadData replaces it with the eleven integers 0 through 10 through the
 * value setter, so it must run on the main thread.
 */
package com.mirorix.trader.ui.order.fragment

import androidx.lifecycle.MutableLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel

class CommonAddressVM: BaseViewModel(){
    val data = MutableLiveData<MutableList<Int>>()

    fun loadData(){
        data.value = (0..10).toMutableList()
    }
}
