/*
 * Keeps the login form as LiveData and sends password or code logins through UserRepository. Both
 * entry points differ only in the type string. On success the token and user id go into AppClient,
 * AuthVM is told, and the main screen opens before this one finishes.
 */
package com.mirorix.trader.ui.login

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.common.constant.AppClient
import com.mirorix.common.utils.finish
import com.mirorix.common.vm.AuthVM
import com.mirorix.trader.extend.showShortToast
import com.mirorix.trader.net.repository.UserRepository
import com.mirorix.trader.ui.main.MainActivity

/**
 * Besides being sent as the type, these are passed through toInt to AuthVM.loggedIn, so they must
 * stay numeric.
 */
const val PWD_LOGIN= "1"
const val CODE_LOGIN= "2"
const val WECHAT_LOGIN= "3"

class LoginVM:BaseViewModel() {
    var account = MutableLiveData("")
    var pwd = MutableLiveData("")
    var code= MutableLiveData("")
    val  isAgree = MutableLiveData(true)


    fun toFinish(v: View) {
        finish(v.context)
    }

    fun loginByPwd(v: View) {
        login(v.context,PWD_LOGIN)
    }

    fun loginByCode(context: Context) {
        login(context,CODE_LOGIN)
    }

    private fun login(
        context: Context,
        type: String
    ) {
        launchResult({
            UserRepository.getInstance().login(account.value, null, null, type, pwd.value, code.value)
        }, {
            if (it.body()?.success() == true) {
                // The token is replaced only when the header is present; otherwise the earlier
                // value stays.
                it.headers().get("Authorization")?.apply { AppClient.token = this }
                AppClient.uid = it.body()?.data?.userId ?: ""
                AuthVM.loggedIn(it.body()?.data, type.toInt())
                MainActivity.jumpHere(context)
                showShortToast("登录成功")
                finish(context)
            } else {
                // On failure only the server message is shown, and nothing at all if the body or
                // message is null.
                it.body()?.msg()?.let { msg -> showShortToast(msg) }
            }
        }, isShow = true)
    }

}
