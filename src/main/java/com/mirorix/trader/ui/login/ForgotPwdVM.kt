/*
 * Holds the forgot-password click handlers: one opens ForgetPwdTwoActivity, the other
 * UpdatePwdActivity, each from the clicked view's context.
 */
package com.mirorix.trader.ui.login

import android.view.View
import com.mirorix.common.base.viewmodel.BaseViewModel

class ForgotPwdVM : BaseViewModel() {

    fun toNextStep(v: View) = ForgetPwdTwoActivity.jumpHere(v.context)
    fun toFinish(v: View) = UpdatePwdActivity.jumpHere(v.context)

}
