/*
 * Holds the fee rows. loadData sets the list to the numbers 0 through 6, so the screen shows seven
 * rows.
 */
package com.mirorix.trader.ui.order

import androidx.lifecycle.MutableLiveData

import com.mirorix.common.base.viewmodel.BaseViewModel

class OrderCostInfoVM : BaseViewModel() {
    val data = MutableLiveData<MutableList<Int>>()

    fun loadData() {
        data.value = (0..6).toMutableList()
    }
}
