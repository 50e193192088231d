package com.mirorix.trader.ui.me.fragment

import androidx.lifecycle.MutableLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.trader.ui.me.adapter.InvoiceStatusItem

class InvoiceHistoryVM : BaseViewModel() {
    val data = MutableLiveData<MutableList<InvoiceStatusItem>>()

    /**
     * Publishes one entry for each status code 1, 2 and 3, so every label and badge appears once.
     */
    fun getData_2() {
        val list = arrayListOf<InvoiceStatusItem>()
        list.add(InvoiceStatusItem(
            1,
            "电子发票",
            "2021-03-04 12:36",
            "80.00"
        ))
        list.add(InvoiceStatusItem(
            2,
            "电子发票",
            "2021-03-04 12:36",
            "80.00"
        ))
        list.add(InvoiceStatusItem(
            3,
            "电子发票",
            "2021-03-04 12:36",
            "80.00"
        ))
        // A value assignment on LiveData must run on the main thread.
        data.value = list
    }
}
