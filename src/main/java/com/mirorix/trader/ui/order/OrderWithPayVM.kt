/*
 * Holds click handlers that each open another order screen with the clicked view's context.
 */
package com.mirorix.trader.ui.order

import android.view.View

import com.mirorix.common.act.PayOrderActivity
import com.mirorix.common.base.viewmodel.BaseViewModel

class OrderWithPayVM : BaseViewModel() {

    fun toOrderInfo(v: View) {
        // Passes 0 through to OrderWithFinishActivity unchanged.
        OrderWithFinishActivity.jumpHere(v.context, 0)
    }

    fun toClientPayOrder(v: View) {
        HelpPayDetailActivity.jumpHere(v.context)
    }

    fun toPayOrder(v: View) {
        PayOrderActivity.jumpHere(v.context)
    }
}
