/*
 * Drives login by phone: sendSmsCode asks the server for a verification code and login sends
 * credentials, each posting its outcome to its own StateLiveData through launchAndSmartPost. login
 * builds its parameters from whichever credentials are filled in and picks its endpoint from
 * AppConfig.appType. On success it hands the user to the companion's loggedIn, which stores the
 * session and starts the follow-up loads. Being in the companion, loggedIn can be called without
 * an AuthVM instance.
 */
package com.mirorix.common.vm

import androidx.lifecycle.ViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.putInt
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.mirorix.common.AppConfig
import com.mirorix.common.AppType
import com.mirorix.common.bean.UserInfoBean
import com.mirorix.common.http.BaseResponse

class AuthVM : ViewModel() {
    val sendSmsResult = StateLiveData<Any>()

    fun sendSmsCode(phone: String, codeId: Int = 1) {
        sendSmsResult.launchAndSmartPost {
            val resp = "sms/sms/simpleVc/v1".http()
                .params(mapOf("phone" to phone))
                .get<BaseResponse<Any>>().await()
            // A missing response, or one that fails on the server, shows its message and posts null;
            // otherwise true is posted.
            if (resp?.success() != true) {
                toast(resp?.msg())
                null
            } else {
                true
            }
        }
    }

    val loginResult = StateLiveData<Any>()

    fun login(
        phone: String? = null,
        smsCode: String? = null,
        account: String? = null,
        psw: String? = null,
        code: String? = null,
        loginType: Int
    ) {
        loginResult.launchAndSmartPost {
            // loginType, userType and clientId are always sent, while each credential is added
            // only when it is neither null nor empty; for example, a password login with phone =
            // null sends no telephone key.
            val params = hashMapOf<String, Any>("loginType" to loginType)
            params["userType"] = AppConfig.userType
            params["clientId"] = AppConfig.clientId
            if (!phone.isNullOrEmpty()) {
                params["telephone"] = phone
            }
            if (!smsCode.isNullOrEmpty()) {
                params["smsCode"] = smsCode
            }
            if (!account.isNullOrEmpty()) {
                params["account"] = account
            }
            if (!psw.isNullOrEmpty()) {
                params["password"] = psw
            }
            if (!code.isNullOrEmpty()) {
                params["code"] = code
            }
            // Carrier builds use the runner login endpoint, and every other app type uses the user
            // endpoint.
            val url = if (AppConfig.appType == AppType.Carrier) {
                "login/runner/runner/login/login"
            } else {
                "user/user/login/login"
            }
            // login parameters are sent as a JSON body
            val resp = url.http()
                .params(params, true)
                .post<BaseResponse<UserInfoBean>>().await()
            if (resp != null && resp.success()) {
                loggedIn(resp.data, loginType)
            } else {
                toast(resp?.msg())
            }
            // The response data is the posted value in both branches, so a missing response posts
            // null.
            resp?.data
        }
    }

    /**
     * These values are passed as loginType and are also stored under "login_type" once a login
     * succeeds.
     */
    companion object {
        //登录方式
        const val LoginByPassword = 1//账号密码登录
        const val LoginBySms = 2//短信验证码登录
        const val LoginByWechat = 3//微信登录
        const val LoginByQQ = 4//QQ登录
        const val LoginByAlipay = 6//支付宝登录

        /**
         * The user may be null and is passed to AppVM.saveUser as given; it is saved before the
         * detail, wallet and push-token calls start and before "LoginSuccess" is posted with an
         * empty string.
         */
        fun loggedIn(user: UserInfoBean?, loginType: Int) {
            AppVM.saveUser(user)
            sp().putInt("login_type", loginType)
            UserVM().getUserDetail()
            WalletVM.getWallet()
            LiveEventBus.get<String>("LoginSuccess").post("")
            MsgVM().uploadPushToken()
        }
    }

}
