/*
 * Converts OrderBean records into InvoiceStatusItems and publishes them through data for the
 * history list to observe.
 */
package com.mirorix.trader.ui.me.fragment

import androidx.lifecycle.MutableLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.common.bean.OrderBean
import com.mirorix.trader.ui.me.adapter.INVOICING
import com.mirorix.trader.ui.me.adapter.InvoiceStatusItem

class InvoiceHistoryVM : BaseViewModel() {
    val data = MutableLiveData<MutableList<InvoiceStatusItem>>()

    /**
     * One entry per invoice record: its status, apply time, amount and order numbers.
     */
    fun loadData(records: List<OrderBean>) {
        data.value = records.map {
            // A null status becomes INVOICING, null time and amount become "", and orderNo is
            // split on commas, so "A1,B2" gives ["A1", "B2"] and null gives an empty list.
            InvoiceStatusItem(it.status ?: INVOICING, "电子发票", it.createTime ?: "", it.orderAmount ?: "", it.orderNo?.split(",").orEmpty())
        }.toMutableList()
    }
}
