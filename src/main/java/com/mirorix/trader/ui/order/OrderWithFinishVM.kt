/*
 * Three click handlers, each opening another screen from the context of the clicked View.
 */
package com.mirorix.trader.ui.order

import android.view.View
import com.mirorix.common.act.PayOrderActivity
import com.mirorix.common.base.viewmodel.BaseViewModel

class OrderWithFinishVM : BaseViewModel() {

    fun toOrderDetail(v: View) {
        OrderDetailActivity.jumpHere(v.context)
    }

    fun toClientPayOrder(v: View) {
        HelpPayDetailActivity.jumpHere(v.context)
    }

    fun toPayOrder(v: View) {
        PayOrderActivity.jumpHere(v.context)
    }
}
