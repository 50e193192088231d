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
            "runner/knight/user/login/0ff" else
            "user/user/login/login/off"
    val response = http(url)
        .post<BaseResponse<Any>>()
        .await()
    // A null response still counts as success. A failed response shows its message and returns
    // null, never false.
    if (response != null && !response.success()) {
        toast(response.msg())
        return null
    }
    return true
}
