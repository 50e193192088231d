/*
 * Backs the invoice form: isEnterprise starts true for the bound layout, and toSubmitApply shows
 * SubmitSuccessDialog using the given view's context.
 */
package com.mirorix.trader.ui.me

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.trader.ui.dialog.SubmitSuccessDialog

class ApplyInvoiceVM:BaseViewModel() {
    val isEnterprise = MutableLiveData<Boolean>(true)

    fun toSubmitApply(v:View){
        SubmitSuccessDialog(v.context).show()
    }

}
