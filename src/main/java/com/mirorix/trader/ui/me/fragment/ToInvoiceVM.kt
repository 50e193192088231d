package com.mirorix.trader.ui.me.fragment

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.trader.model.InvoiceItem

class ToInvoiceVM : BaseViewModel() {
    /**
     * Items are shared with the fragment, which flips isSelected on them directly.
     */
    val data = MutableLiveData<MutableList<InvoiceItem>>()

    // Fills the list with fixed sample invoices.
    fun getData_2() {
        val items: MutableList<InvoiceItem> = ArrayList()
        items.add(InvoiceItem(title = "title1", date = "2022-09-25 23:59:47", price = (350f)))
        items.add(InvoiceItem(title = "title2", date = "2022-07-29 23:58:57", price = (210f)))
        items.add(InvoiceItem(title = "title3", date = "2022-06-25 23:59:47", price = (720f)))
        items.add(InvoiceItem(title = "title4", date = "2022-06-25 23:59:47", price = (160f)))
        items.add(InvoiceItem(title = "title5", date = "2022-05-20 20:00:29", price = (650f)))
        items.add(InvoiceItem(title = "title6", date = "2022-05-20 18:00:29", price = (120f)))
        items.add(InvoiceItem(title = "title7", date = "2022-04-20 20:00:29", price = (65f)))
        items.add(InvoiceItem(title = "title8", date = "2022-04-20 18:00:29", price = (420f)))
        items.add(InvoiceItem(title = "title9", date = "2022-03-20 20:00:29", price = (45f)))
        items.add(InvoiceItem(title = "title10", date = "2022-03-20 18:00:29", price = (25f)))
        items.add(InvoiceItem(title = "title11", date = "2022-02-20 20:00:29", price = (85f)))
        items.add(InvoiceItem(title = "title12", date = "2022-01-20 18:00:29", price = (105f)))
        // Selecting all twelve sample items gives a total of 2955.00.
        data.value = items
    }

    val taskNum = MutableLiveData(0)
    val allPrice = MutableLiveData("0.00")

    /**
     * If every item is already selected, this clears them all; otherwise it selects them all. On
     * an empty or null list nothing changes.
     */
    fun toAllInvoice() {
        var isAllCheck = true

        data.value?.forEach {
            if (!it.isSelected) {
                isAllCheck = false
            }
        }

        data.value?.forEach {
            it.isSelected = !isAllCheck
        }

       // Reassigning the same list makes observers fire, because the flags were changed in place,
       // which LiveData does not detect.
       data.value = data.value
    }

    fun toInvoice(v: View) {
    }
}
