/*
 * Holds a list of strings; loadData builds the three strings "0", "1" and "2" and publishes them
 * in one LiveData update.
 */
package com.mirorix.trader.ui.order.fragment

import androidx.lifecycle.MutableLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel

class SingleSendOrderVM : BaseViewModel() {

    val data = MutableLiveData<List<String>>()

    fun loadData() {
        val list = mutableListOf<String>()
        for (i in 0..2){
            list.add(i.toString())
        }
        data.value = list
    }
}
