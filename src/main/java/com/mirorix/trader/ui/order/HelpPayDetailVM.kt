package com.mirorix.trader.ui.order

import android.view.View
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.common.utils.finish

/** View model of HelpPayDetailActivity, a page of fixed text; its header's back arrow calls toFinish. */
class HelpPayDetailVM : BaseViewModel() {
    fun toFinish(v: View) = v.context.finish()
}
