package com.mirorix.trader.ui.order

import android.view.View
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.common.utils.finish

/** View model of SendOrderActivity; its layout's back arrow calls toFinish. */
class SendOrderVM : BaseViewModel() {
    fun toFinish(v: View) = v.context.finish()
}
