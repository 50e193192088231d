/*
 * Posts a profile update for the current user, then refreshes the user's details through
 * getUserDetail. The result is true when the update goes through and null when the server rejects
 * it, after its message is shown as a toast.
 */
package com.mirorix.common.vm

import com.lxj.androidktx.core.toast
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.mirorix.common.AppConfig
import com.mirorix.common.AppType
import com.mirorix.common.http.BaseResponse
import kotlinx.coroutines.coroutineScope

suspend fun UserVM.updateInfo(
    nickname: String?,
    mobile: String?,
    avatar: String?,
    birthday: String?,
    sex: String?,
): Boolean? = coroutineScope {
    // Only non-empty fields are sent to the server
    val params = hashMapOf<String, String>()
    nickname?.let { if(it.isNotEmpty()) params["nickname"] =it}
    mobile?.let { if(it.isNotEmpty()) params["mobile"] =it}
    avatar?.let { if(it.isNotEmpty()) params["avatar"] =it}
    birthday?.let { if(it.isNotEmpty()) params["birthday"] =it}
    sex?.let { if(it.isNotEmpty()) params["sex"] =it}
    // Carrier builds post to a separate endpoint; every other app type uses the general user
    // update path.
    val response= (if(AppConfig.appType== AppType.Carrier)"runner/knight/user/update" else "user/user/update/info").http().
        params(params,true).
        post<BaseResponse<Any>>().await()
    // Failure needs a non-null response without success, so a null response still goes on to the
    // refresh and returns true.
    if(response!=null && !response.success()){
        toast(response.msg())
        return@coroutineScope null
    }
    getUserDetail()
    true
}
