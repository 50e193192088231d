package com.mirorix.common.vm

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.RegexUtils
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.mirorix.common.AppConfig
import com.mirorix.common.AppType
import com.mirorix.common.http.BaseResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserVM : ViewModel() {


    val checkCurrPswResult = StateLiveData<Any>()

    /**
     * @param psw 密码
     */
    fun checkCurrentPsw(psw: String, setPwdType: Int = 2) {
        // The block's result is the Boolean from success(), so false is a value here, not an
        // error.
        checkCurrPswResult.launchAndSmartPost {
            val res = API.Urls.checkCurrentPassword.http()
                .params(hashMapOf(
                    "loginType" to loginType.toString(),
                    "userType" to AppConfig.userType.toString(),
                    "clientId" to AppConfig.clientId.toString(),
                    "telephone" to AppVM.getMobile(),
                    "setPwdType" to setPwdType,
                    "password" to psw))
                .getSmartResponse()
            res.success()
        }
    }

    val setPhoneResult = StateLiveData<Any>()

    /**
     * 修改或验证手机号
     * @param newSmsCode 新手机号的短信验证码
     * @param oldSmsCode 用于校验旧手机的短信验证码
     */
    fun setPhone(newTelephone: String? = null,
                 newSmsCode: String? = null,
                 oldSmsCode: String? = null,
                 updateType: Int) {
        setPhoneResult.launchAndSmartPost {
            // Carrier apps use their own endpoint path; all other app types use the shared
            // constant.
            val url = if (AppConfig.appType == AppType.Carrier)
                "runner/knight/user/updateTelephone"
            else API.Urls.updateTelephone
            // Any updateType other than 0 or 1 makes the message string the block's result, and no
            // request is sent.
            if (updateType != 0 && updateType != 1) {
                "updateType参数只能为0或1"
            } else {
                val map = hashMapOf(
                    "loginType" to loginType.toString(),
                    "userType" to AppConfig.userType.toString(),
                    "updateType" to updateType.toString(),
                    "account" to AppVM.getAccount(),
                    "telephone" to AppVM.getMobile())
                // Null or empty optional values are left out of the map rather than sent as blank
                // fields.
                if (!newTelephone.isNullOrEmpty()) {
                    map["newTelephone"] = newTelephone
                }
                if (!newSmsCode.isNullOrEmpty()) {
                    map["newSmsCode"] = newSmsCode
                }
                if (!oldSmsCode.isNullOrEmpty()) {
                    map["oldSmsCode"] = oldSmsCode
                }

                val res = url.http()
                    .params(map)
                    .postSmartResponse<Any>()
                // On failure the server message is shown and the result is null.
                if (res.success()) {
                    true
                } else {
                    toast(msg = res.msg())
                    null
                }
            }
        }
    }

    val setPswResult = StateLiveData<Any>()

    /**
     * 设置新密码
     * @param newPassword     新密码
     * @param rePassword 确认新密码
     */
    fun setPassword(account: String? = null, telephone: String? = null, newPassword: String, rePassword: String) {
        setPswResult.launchAndSmartPost {
            val url = if (AppConfig.appType == AppType.Carrier)
                "runner/knight/user/setPassword"
            else "user/user/login/setPassword"
            val map = hashMapOf(
                    "loginType" to loginType.toString(),
                    "newPassword" to newPassword,
                    "rePassword" to rePassword)

            // Either account or telephone may be omitted; an empty string counts as absent.
            if (!account.isNullOrEmpty()) {
                map["account"] = account
            }
            if (!telephone.isNullOrEmpty()) {
                map["telephone"] = telephone
            }

            val res = url.http()
                .params(map, true)
                .post<BaseResponse<Any>>()
                .await()
            // a missing response is not treated as a failure here
            if (res == null || res.success()) {
                // getUserDetail only starts the refresh, so true is the result before the new
                // detail is stored.
                getUserDetail()
                true
            } else {
                toast(msg = res.msg())
                null
            }
        }
    }


    val setPayPswResult = StateLiveData<Any>()

    /**
     * 设置支付密码
     * @param  secInputPassword       重复密码
     */
    fun setPayPassword(firstInputPassword: String, secInputPassword: String) {
        setPayPswResult.launchAndSmartPost {
            val url = if (AppConfig.appType == AppType.Carrier)
                "runner/knight/user/setPayPassword"
            else "user/user/login/setPayPassword"
            val res = url.http()
                .params(hashMapOf(
                    "loginType" to loginType.toString(),
                    "firstInputPassword" to firstInputPassword,
                    "secInputPassword" to secInputPassword), true)
                .post<BaseResponse<Any>>()
                .await()
            // A null response takes the success path here, as in setPassword.
            if (res == null || res.success()) {
                getUserDetail()
                true
            } else {
                toast(msg = res.msg())
                null
            }

        }
    }

    /**
     * Read from shared preferences on every access, so each request sends the current value. It
     * defaults to 1 if nothing was stored.
     */
    private val loginType: Int
        get() = sp().getInt("login_type", 1)

    /**
     * 忘记密码
     * @param smsCode         验证码
     * @param psw          新密码
     * @param pswAgain     重复密码
     */
    fun findPassword(telephone: String,
                     psw: String,
                     pswAgain: String,
                     smsCode: String,
                     setPwdType: Int) {
        // These checks run before launchAndSmartPost, so bad input only shows a toast and posts
        // nothing to findPswResult.
        if (!RegexUtils.isMobileExact(telephone)) {
            toast(msg = "手机号不正确")
            return
        }
        if (smsCode.isEmpty()) {
            toast(msg = "验证码不能为空")
            return
        }
        if (psw.isEmpty()) {
            toast(msg = "新密码不能为空")
            return
        }
        if (pswAgain.isEmpty()) {
            toast(msg = "确认密码不能为空")
            return
        }
        if (psw != pswAgain) {
            toast(msg = "两次密码不一致")
            return
        }
        // The range is inclusive: lengths 6 and 20 pass, while 5 and 21 are refused.
        if (psw.length !in 6..20 || pswAgain.length !in 6..20) {
            toast(msg = "密码长度需要在6-20之间")
            return
        }
        findPswResult.launchAndSmartPost {
            val url = if (AppConfig.appType == AppType.Carrier)
                "runner/knight/user/findPassword"
            else "user/user/login/findPassword"
            val res = url.http()
                .params(mapOf(
                    "loginType" to loginType.toString(),
                    "userType" to AppConfig.userType.toString(),
                    "clientId" to AppConfig.clientId.toString(),
                    "telephone" to telephone,
                    "smsCode" to smsCode,
                    "firstInputPassword" to psw,
                    "secInputPassword" to pswAgain,
                    "setPwdType" to setPwdType), true)
                .post<BaseResponse<Any>>()
                .await()
            if (res == null || res.success()) {
                true
            } else {
                toast(msg = res.msg())
                null
            }
        }
    }

    val findPswResult = StateLiveData<Any>()

    /**
     * 修改用户资料
     */
    fun updateInfo(
        avatar: String? = null,
        birthday: String? = null,
        sex: String? = null,
        mobile: String? = null,
        nickname: String? = null
    ) {
        updateInfoResult.launchAndSmartPost {
            val url = if (AppConfig.appType == AppType.Carrier)
                "runner/knight/user/updateUser"
            else
                API.Urls.updateUser
            val map = hashMapOf(
                "loginType" to loginType.toString(),
                "account" to AppVM.getAccount())

            // Only the fields passed in are sent, so a call with just a nickname leaves the other
            // fields out.
            if (!avatar.isNullOrEmpty()) {
                map["avatar"] = avatar
            }
            if (!birthday.isNullOrEmpty()) {
                map["birthday"] = birthday
            }
            if (!mobile.isNullOrEmpty()) {
                map["telephone"] = mobile
            }
            if (!sex.isNullOrEmpty()) {
                map["sex"] = sex
            }
            if (!nickname.isNullOrEmpty()) {
                map["nickname"] = nickname
            }
            // App and device fields are added only when configured, so empty ones are never sent.
            if (!AppConfig.appName.isNullOrEmpty()) {
                map["appName"] = AppConfig.appName
            }
            if (!AppConfig.appVersion.isNullOrEmpty()) {
                map["appVersion"] = AppConfig.appVersion
            }
            if (!AppConfig.manufacturer.isNullOrEmpty()) {
                map["manufacturer"] = AppConfig.manufacturer
            }
            if (!AppConfig.osVersion.isNullOrEmpty()) {
                map["osVersion"] = AppConfig.osVersion
            }

            val res = url.http()
                .params(map)
                .postSmartResponse<Any>()
            if (res.success()) {
                getUserDetail()
                true
            } else {
                toast(msg = res.msg())
                null
            }
        }
    }

    val updateInfoResult = StateLiveData<Any>()

    /**
     * 微信绑定或解绑
     */
    fun wxBind(code: String, isBindOrUnbind: Int) {
        wxBindResult.launchAndSmartPost {
            // Like setPhone, an out-of-range flag makes the message string the result and skips
            // the request.
            if (isBindOrUnbind != 0 && isBindOrUnbind != 1) {
                "isBindOrUnbind参数取值是0或1！"
            } else {
                val res = API.Urls.wxBind.http()
                    .params(hashMapOf(
                        "loginType" to loginType.toString(),
                        "account" to AppVM.getAccount(),
                        "telephone" to AppVM.getMobile(),
                        "code" to code,
                        "isBindOrUnbind" to isBindOrUnbind.toString()))
                    .getSmartResponse()
                // A null data field becomes a failure message, so this branch always yields a
                // non-null result.
                res.data ?: "绑定失败"
            }
        }
    }

    val wxBindResult = StateLiveData<Any>()

    /**
     * 获取用户详情
     */
    fun getUserDetail() {
        // Returns without a request when there is no logged-in session.
        if (!AppVM.isLogin()) return
        // Runs on GlobalScope, so the refresh outlives this ViewModel, and callers get control
        // back before the detail is saved.
        GlobalScope.launch {
            try {
                when (AppConfig.appType) {
                    AppType.Merchant ->
                        "merchant/store/login/getLoginStoreDetail".http()
                            .smartPost<StoreInfo>()

                    AppType.Mall -> {
                        // ON_LINE is reset to 0 before the request. The toast below runs before
                        // onSuccess saves the user, so it shows online only if 1 was written again
                        // while smartPost was running.
                        sp().put(ON_LINE, 0)
                        val user = "user/user/login/getCurrentUser".http()
                            .smartPost<User>()
                        toast(msg = "在线状态:" + (if (sp().getInt(ON_LINE, 0) == 1) "在线" else "离线"))
                        user
                    }

                    else -> "user/user/login/getCurrentUser".http()
                        .smartPost<User>()
                }
                    .onSuccess { AppVM.saveUserDetail(it) }
                    .onFailure {
                        // Only NoLoginError logs the user out; any other failure is ignored. The
                        // token, user id, login flag and cached detail are cleared before the
                        // login screen opens, so nothing after that still sees the old session.
                        if (it is NoLoginError) {
                            sp().put(TOKEN, "")
                            AppVM.saveUserId("")
                            AppVM.saveLogin(false)
                            AppVM.saveUserDetail(null)
                            Router.newIntent(Ctx.get())
                                .setDestination(if (AppConfig.loginType == LoginType.Wx)
                                    AppCmp.LOGIN_WX
                                else AppCmp.LOGIN)
                                .launch()
                            Ctx.finish()
                            LiveEventBus.get(EVENT_NO_LOGIN).post(0)
                        }
                    }
            } catch (e: Exception) {
                // Exceptions are only printed, so a failed refresh leaves the saved detail
                // unchanged.
                e.printStackTrace()
            }
        }
    }

    /**
     * 注销账号
     */
    fun destroyUser() {
        destroyResult.launchAndSmartPost {
            val url = if (AppConfig.appType == AppType.Carrier)
                "runner/knight/user/destroy"
            else API.Urls.destroy
            val res = url.http()
                .params("loginType", loginType.toString())
                .getSmartResponse()
            res.success()
        }
    }

    val destroyResult = StateLiveData<Any>()
}
