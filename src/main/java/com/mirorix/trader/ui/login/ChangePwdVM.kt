/*
 * Provides a click handler that opens UpdatePwdActivity from the clicked view's context.
 */
package com.mirorix.trader.ui.login

import android.view.View
import com.mirorix.common.base.viewmodel.BaseViewModel

class ChangePwdVM: BaseViewModel(){
    fun toNext(v: View){
        UpdatePwdActivity.jumpHere(context = v.context)
    }
}
