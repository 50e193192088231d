package com.mirorix.common.vm

import com.lxj.androidktx.core.toast
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.mirorix.common.AppConfig
import com.mirorix.common.AppType
import com.mirorix.common.http.BaseResponse
import kotlinx.coroutines.CoroutineScope

//注销用户
suspend fun CoroutineScope.destroyUser(): Boolean? {
    val url =
        if (AppConfig.appType == AppType.Carrier)
            "runner/knight/user/login/off" else
            "user/user/login/login/off"
    val response = http(url)
        .post<BaseResponse<Any>>()
        .await()
    // A null or failed response shows its message, if any, and returns null, never false.
    if (response?.success() != true) {
        toast(response?.msg())
        return null
    }
    return true
}
