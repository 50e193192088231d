/*
 * Holds the invoice items, the selected count and the formatted total as LiveData for the fragment
 * and its binding, builds items from orders, and selects or clears all items.
 */
package com.mirorix.trader.ui.me.fragment

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.common.bean.OrderBean
import com.mirorix.trader.model.InvoiceItem

class ToInvoiceVM : BaseViewModel() {
    val data = MutableLiveData<MutableList<InvoiceItem>>()

    // One item per order to invoice; items already shown keep their selection.
    fun loadData(orders: List<OrderBean>) {
        val old = data.value.orEmpty()
        // A new item uses an empty string for a missing number or time, and its price comes from
        // actualAmount, then orderAmount, then 0 when neither parses.
        data.value = orders.map { order ->
            old.firstOrNull { it.orderId == order.orderId }
                ?: InvoiceItem(order.orderNo ?: "", order.createTime ?: "", price = (order.actualAmount ?: order.orderAmount)?.toFloatOrNull() ?: 0f, orderId = order.orderId)
        }.toMutableList()
    }

    val taskNum = MutableLiveData(0)
    val allPrice = MutableLiveData("0.00")

    /**
     * If every item is already selected, all are cleared; otherwise all are selected. An empty
     * list stays unchanged.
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

       // Assigning the same list again makes LiveData notify observers, so the fragment recomputes
       // its totals.
       data.value = data.value
    }

    fun toInvoice(v: View) {
    }
}
