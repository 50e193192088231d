/*
 * Backs the account screens. Every public method except getUserDetail runs its request through
 * launchAndSmartPost on its own StateLiveData, which the UI observes for that request's outcome.
 * Request bodies either call top-level functions imported under Request aliases or are built
 * inline. For the inline ones, the endpoint prefix depends on whether AppConfig.appType is
 * Carrier, and loginType is read from shared preferences. Those inline blocks yield true on
 * success, or null after toasting the server message. A successful password or pay-password change
 * then calls getUserDetail, which refreshes the user in the background only while logged in.
 */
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
import com.mirorix.common.vm.checkCurrentPsw as checkCurrentPswRequest
import com.mirorix.common.vm.destroyUser as destroyUserRequest
import com.mirorix.common.vm.updateInfo as updateInfoRequest
import com.mirorix.common.vm.wxBind as wxBindRequest

/**
 * Keeps one StateLiveData per operation, declared next to its method, so a screen can observe each
 * result separately without seeing the others.
 */
class UserVM : ViewModel() {


    val checkCurrPswResult = StateLiveData<Any>()

    /**
     * @param psw 密码
     */
    fun checkCurrentPsw(psw: String, setPwdType: Int = 2) {
        // CheckCurrentPsw.kt's check: true, or null after the server's message is shown.
        checkCurrPswResult.launchAndSmartPost { checkCurrentPswRequest(psw, setPwdType) }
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
        // SetPhoneRequest.kt: updateType 1 verifies the old phone, any other binds the new one.
        setPhoneResult.launchAndSmartPost {
            // The arguments go out in a different order from this method's parameters, and the
            // view model itself is passed along as the last one.
            setPhoneRequest(updateType, oldSmsCode, newTelephone, newSmsCode, this@UserVM)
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
            // Carrier builds post to the runner/knight path. Every other app type posts to the
            // user/user/login path, and the same rule is repeated in setPayPassword and
            // findPassword.
            val url = if (AppConfig.appType == AppType.Carrier)
                "runner/knight/user/setPassword"
            else "user/user/login/setPassword"
            val map = hashMapOf(
                    "loginType" to loginType.toString(),
                    "newPassword" to newPassword,
                    "rePassword" to rePassword)

            // A null or empty account or telephone leaves its key out of the body. For example,
            // telephone = "" with no account sends only loginType, newPassword and rePassword.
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
            // a missing response is a failure too
            if (res?.success() == true) {
                // The refresh runs in its own GlobalScope coroutine, so true is returned and
                // posted without waiting for the new user detail.
                getUserDetail()
                true
            } else {
                toast(msg = res?.msg())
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
            // A null response takes the failure path here, as in setPassword.
            if (res?.success() == true) {
                getUserDetail()
                true
            } else {
                toast(msg = res?.msg())
                null
            }

        }
    }

    /**
     * Read from preferences on every access rather than cached, so a login type saved later is
     * used by the next request. It falls back to AuthVM.LoginByPassword when nothing is stored.
     */
    private val loginType: Int
        get() = sp().getInt("login_type", AuthVM.LoginByPassword)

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
        // The checks run in order, and the first failure toasts and returns before findPswResult
        // is touched. For example, psw = pswAgain = "abc12" passes every earlier check and stops
        // at the length rule, because 5 is outside 6..20.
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
            // Success yields true without calling getUserDetail.
            if (res?.success() == true) {
                true
            } else {
                toast(msg = res?.msg())
                null
            }
        }
    }

    /**
     * Initialized when the view model is constructed, so findPassword can use it even though it is
     * declared below.
     */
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
        // UserVMUpdateInfo.kt sends only the fields passed in.
        updateInfoResult.launchAndSmartPost { updateInfoRequest(nickname, mobile, avatar, birthday, sex) }
    }

    val updateInfoResult = StateLiveData<Any>()

    /**
     * 微信绑定或解绑
     */
    fun wxBind(code: String, isBindOrUnbind: Int) {
        wxBindResult.launchAndSmartPost {
            // An out-of-range flag makes the message string the result and skips the request.
            if (isBindOrUnbind != 0 && isBindOrUnbind != 1) {
                "isBindOrUnbind参数取值是0或1！"
            } else {
                wxBindRequest(code, isBindOrUnbind)
            }
        }
    }

    val wxBindResult = StateLiveData<Any>()

    /**
     * 获取用户详情
     */
    fun getUserDetail() {
        // When not logged in, nothing is requested and nothing is shown.
        if (!AppVM.isLogin()) return
        // GlobalScope ties this work to no lifecycle, so it keeps running after the view model is
        // cleared. Any exception is only printed, and no LiveData reports it.
        GlobalScope.launch {
            try {
                getUserDetailRequest()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 注销账号
     */
    fun destroyUser() {
        // Takes no arguments; whatever destroyUserRequest returns becomes the value handled for
        // destroyResult.
        destroyResult.launchAndSmartPost { destroyUserRequest() }
    }

    val destroyResult = StateLiveData<Any>()
}
