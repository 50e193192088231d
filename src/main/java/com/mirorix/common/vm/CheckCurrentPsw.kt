package com.mirorix.common.vm

import com.lxj.androidktx.core.toast
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.mirorix.common.AppConfig
import com.mirorix.common.AppType
import com.mirorix.common.http.BaseResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.checkCurrentPsw(psw: String, setPwdType: Int): Boolean? {
    //校验旧密码（用户）/user/user/login/setPasswordCheck
    //校验旧密码（骑手）/runner/knight/user/setPasswordCheck
    val url =
        if (AppConfig.appType == AppType.Carrier)
            "runner/knight/user/setPasswordCheck" else
            "user/user/login/setPasswordCheck"
    val params = hashMapOf<String, Any>("inputPassword" to psw, "setPwdType" to setPwdType)
    val response = http(url)
        .params(params, true)
        .post<BaseResponse<Any>>()
        .await()
    // A null response, or one that reports failure, shows its message, if any, and yields null, so
    // callers never get false.
    if (response?.success() != true) {
        toast(response?.msg())
        return null
    }
    return true
}
