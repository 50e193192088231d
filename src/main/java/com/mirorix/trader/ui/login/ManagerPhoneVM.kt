/*
 * View model with one click entry point that takes the clicked View.
 */
package com.mirorix.trader.ui.login

import android.view.View
import com.mirorix.common.base.viewmodel.BaseViewModel

class ManagerPhoneVM : BaseViewModel() {
    fun toBindPhone(v: View) {
    }

}
