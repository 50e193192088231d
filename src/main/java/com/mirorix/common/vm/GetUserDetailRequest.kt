/*
 * Fetches the current user's profile with a blocking OkHttp call and, when the server reports
 * success, stores it through AppVM.saveUser. The endpoint and parameters depend on
 * AppConfig.appType. While the call runs, it is held in OkExt.requestCache under the wrapper's
 * tag. Every outcome goes into one CompletableDeferred and is read back with await. Offline, HTTP
 * failure and exceptions complete it with null and notify OkExt.globalFailHandler.
 */
package com.mirorix.common.vm

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.mirorix.common.AppConfig
import com.mirorix.common.AppType
import com.mirorix.common.bean.UserInfoBean
import com.mirorix.common.http.BaseResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.io.copyTo
import kotlinx.coroutines.CompletableDeferred

suspend inline fun getUserDetailRequest(){
    // Carrier apps query the runner endpoint. Every other app type uses the user info endpoint
    // with no parameters.
    val reqWrapper = (if(AppConfig.appType==AppType.Carrier) "runner/knight/user/select/runner" else "user/user/getUserInfo").http().let {
        if(AppConfig.appType==AppType.Carrier){
            // The current user's runnerId is sent as id. The let block returns the same wrapper,
            // so later steps use it.
            it.params(mapOf("id" to AppVM.user.value?.runnerId.toString()))
        }
        it
    }
    val request = reqWrapper.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<UserInfoBean>?>()
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
    } else {
        // The wrapper's tag is set on the request and also used as the cache key, so the cache
        // entry and the call refer to the same request.
        val nRequest = request.newBuilder()
            .tag(reqWrapper.tag())
            .build()
        var call = OkExt.okHttpClient.newCall(nRequest)
        OkExt.requestCache[reqWrapper.tag()] = call
        // Drop the in-flight call when the request is cancelled
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(reqWrapper.tag())
                call.cancel()
            }
        }
        try {
            val response = call.execute()
            // Success needs both a 2xx status and a body. Anything else takes the null branch
            // below.
            if (response.isSuccessful && response.body != null) {
                when (BaseResponse::class.java) {
                    String::class.java -> deferred.complete(response.body!!.string() as BaseResponse<UserInfoBean>?)
                    File::class.java -> {
                        val file = File(reqWrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<UserInfoBean>?)
                    }
                    else -> {
                        val json = response.body!!.string()
                        // BIG_DECIMAL makes numbers in untyped fields parse as BigDecimal rather
                        // than Double. Lenient parsing is switched on only when OkExt.lenientJson
                        // is set.
                        val gson = GsonBuilder().setDateFormat(OkExt.dateFormat)
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                        if (OkExt.lenientJson) {
                            gson.setLenient()
                        }
                        deferred.complete(
                            gson.create().fromJson(
                                json,
                                object : TypeToken<BaseResponse<UserInfoBean>>() {}.type
                            )
                        )
                    }
                }
            } else {
                // The response is closed here because its body is never read on this path.
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
                response.close()
            }
        } catch (e: Exception) {
            // Exceptions from network errors and JSON parsing both end up here, so the caller gets
            // null rather than a thrown exception.
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            // The cache entry is removed on every path through the try, so a finished call is not
            // left registered.
            OkExt.requestCache.remove(reqWrapper.tag())
        }
    }
    // Every path that reaches here has already completed the deferred, so await returns at once.
    val resp = deferred.await()
    // A null or unsuccessful response leaves the stored user unchanged.
    if(resp?.success() == true){
        AppVM.saveUser(resp.data)
    }
}
