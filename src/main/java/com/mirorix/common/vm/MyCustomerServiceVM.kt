package com.mirorix.common.vm

import android.view.View
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.common.utils.finish

/** The customer service screen's own view model: its header's back button. */
class MyCustomerServiceVM : BaseViewModel() {
    fun toFinish(v: View) {
        v.context.finish()
    }
}
