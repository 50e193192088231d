/*
 * Holds two click handlers. Each opens another activity through its jumpHere helper, using the
 * context of the view that was clicked.
 */
package com.mirorix.trader.ui.order.fragment

import android.view.View
import com.mirorix.common.act.PayOrderActivity
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.trader.ui.order.OrderCostInfoActivity

class BatchSendOrderVM : BaseViewModel() {

    fun toCostInfo(v: View) {
        OrderCostInfoActivity.jumpHere(v.context)
    }

    fun toOrder(v: View) {
        PayOrderActivity.jumpHere(v.context)
    }
}
