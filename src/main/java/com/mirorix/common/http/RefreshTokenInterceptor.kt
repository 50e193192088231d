/*
 * Adds the stored token from shared preferences to each request as an Authorization header, and
 * saves any token and expiry that response headers return. Successful JSON responses are read from
 * a copy of the buffered body, and code 1000 logs the user out through AppVM and then calls
 * onEnterLogin. checkToken compares the stored expiry with the clock and, when at most ten minutes
 * remain, calls getNewToken synchronously. getNewToken and the companion helpers write or clear
 * the same "token" and "token_exp" keys that intercept reads.
 */
package com.mirorix.common.http

import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.clear
import com.lxj.androidktx.core.isJsonObject
import com.lxj.androidktx.core.putString
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.toDateMills
import com.lxj.androidktx.okhttp.getSync
import com.lxj.androidktx.okhttp.http
import com.mirorix.common.AppConfig
import com.mirorix.common.AppType
import com.mirorix.common.bean.AuthorizationInfo
import com.mirorix.common.vm.AppVM
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class RefreshTokenInterceptor(var onEnterLogin: () -> Unit) : Interceptor {

    val tag = "RefreshTokenInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Read on every call, so a token saved from an earlier response is sent on the next one;
        // with no stored token the request goes out unchanged.
        val token = sp().getString("token", null)
        token?.let {
            request = request.newBuilder().addHeader("Authorization", token).build()
        }
        val response = chain.proceed(request)
        // Runs before the status is checked, so headers from any response, error statuses
        // included, update the stored values.
        saveToken(response)

        if (AppConfig.appType == AppType.Carrier) {
            var tokenStatus = response.headers["Tokenstatus"]
            // The new token was already stored by saveToken above; this branch only logs.
            if (tokenStatus?.isEmpty() == false && tokenStatus == "72601") {
                LogUtils.d("检测到骑手端token过期，已更新本地token")
            }
        }
        if (response.isSuccessful) {
            val contentType = response.header("content-type")
            if (contentType?.contains("application/json") == true) {
                val responseBody = response.body
                val source = responseBody?.source()
                // Pulls the whole body into the source's buffer; reading a clone below leaves
                // those bytes in place, so the caller can still read the body.
                source?.request(Long.MAX_VALUE) // Buffer the entire body
                val buffer = source?.buffer

                val json = buffer?.clone()?.readString(Charset.forName("UTF-8"))
                // isJsonObject guards JSONObject construction, and optInt gives 0 for a missing
                // code, so only an explicit 1000 acts: {"code":1000} logs out and calls
                // onEnterLogin, and the response is still returned.
                if (json.isJsonObject() && json?.let { JSONObject(it).optInt("code") } == 1000) {
                    AppVM.logout()
                    onEnterLogin()
                }
            }
        }
        return response
    }

    /**
     * A missing or empty header leaves the stored value alone, so a response without Authorization
     * never clears the token.
     */
    fun saveToken(response: Response) {
        val token = response.headers["Authorization"] ?: ""
        val tokenExp = response.headers["exp"] ?: ""
        if (token.isNotEmpty()) {
            sp().putString("token", token)
        }
        if (tokenExp.isNotEmpty()) {
            sp().putString("token_exp", tokenExp)
        }
    }

    /**
     * Only one thread at a time runs this on an instance; a waiting caller then re-reads the
     * preferences written by the first caller's refresh.
     */
    @Synchronized
    fun checkToken() {
        val token = sp().getString("token", "")
        val tokenExp = sp().getString("token_exp", "")
        if (token.isNullOrEmpty() || tokenExp.isNullOrEmpty()) {
            return
        }
        val tokenExpTimemills = tokenExp.toDateMills()
        // Worked example: expiry 20 minutes ahead gives 600000 ms and returns; expiry 5 minutes
        // ahead gives -300000 and refreshes.
        val subTime = tokenExpTimemills - System.currentTimeMillis() - 10 * 60 * 1000
        if (subTime > 0) {
            // 未过期
            LogUtils.dTag(tag, "检测token正常，还有${subTime / 1000}秒触发刷新...")
            return
        }
        // 过期刷新token
        LogUtils.dTag(tag, "检测token已过期，正在刷新token...")
        getNewToken()
        LogUtils.dTag(tag, "检测token过期后，刷新token成功...")
    }

    fun getNewToken() {
        val token = sp().getString("token", "")
        val params = mapOf("token" to token!!, "way" to 1)
        val http = "user/user/login/refToken".http()
            .params(params)
        // Runs the refresh request synchronously on the calling thread; a null or unsuccessful
        // response leaves the stored token and expiry unchanged.
        val response: BaseResponse<AuthorizationInfo>? = http.getSync()

        if (response?.success() == true) {
            val authorization = response.data?.Authorization
            if (!authorization.isNullOrEmpty()) {
                sp().putString("token", authorization)
            }
            val exp = response.data?.Exp
            if (!exp.isNullOrEmpty()) {
                sp().putString("token_exp", exp)
            }
        }
    }

    companion object {
        /**
         * Writes a token passed in directly; null or empty input is ignored and token_exp is left
         * as it is.
         */
        fun saveToken(token: String?) {
            if (!token.isNullOrEmpty()) {
                sp().putString("token", token)
            }
        }

        /**
         * With both keys removed, intercept sends requests without an Authorization header and
         * checkToken returns early.
         */
        fun clearToken() {
            sp().clear("token")
            sp().clear("token_exp")
        }
    }
}
