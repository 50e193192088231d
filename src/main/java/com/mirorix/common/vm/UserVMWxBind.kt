/*
 * Posts a code and a bind-or-unbind flag to the wx bind endpoint, returning null with a toast of
 * the server message on rejection, otherwise true.
 */
package com.mirorix.common.vm

import com.lxj.androidktx.core.toast
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.mirorix.common.http.BaseResponse
import kotlinx.coroutines.coroutineScope

suspend fun UserVM.wxBind(code: String,isBindOrUnbind:Int): Boolean? = coroutineScope {
    // The Int flag is sent as its decimal string because the params map holds only strings.
    val params = hashMapOf<String, String>("code" to code,"isBindOrUnbind" to isBindOrUnbind.toString())
    val response= "user/user/login/wx/bind/or/unbind".http().
        params(params,true).
        post<BaseResponse<Any>>().await()
    if(response!=null && !response.success()){
        toast(response.msg())
        return@coroutineScope null
    }
    true
}
