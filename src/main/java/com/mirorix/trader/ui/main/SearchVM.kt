/*
 * Supplies the search list and the back action: loadData fills the LiveData, and toFinish closes
 * the screen that holds the clicked view.
 */
package com.mirorix.trader.ui.main

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.common.utils.finish
import com.mirorix.trader.model.OrderItem

class SearchVM : BaseViewModel() {
    val data = MutableLiveData<List<OrderItem>>()

    fun toFinish(v: View) = v.context.finish()

    fun loadData() {
        // Assigning value directly requires the main thread; each call replaces the list with
        // three OrderItems built from "0", "1" and "2".
        data.value = mutableListOf<OrderItem>().apply {
            repeat(3) {
                add(OrderItem(it.toString()))
            }
        }
    }
}
