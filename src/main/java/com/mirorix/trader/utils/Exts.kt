/*
 * Runs the given action only when AppVM reports a login; otherwise it starts the SMS login
 * activity instead of running the action.
 */
package com.mirorix.trader.utils

import com.blankj.utilcode.util.ActivityUtils
import com.mirorix.common.vm.AppVM
import com.mirorix.trader.ui.login.LoginBySmsActivity

inline fun Any.ifLogin(action: () -> Unit){
    if (AppVM.isLogin()){
        action()
    }else{
        ActivityUtils.startActivity(LoginBySmsActivity::class.java)
    }
}
