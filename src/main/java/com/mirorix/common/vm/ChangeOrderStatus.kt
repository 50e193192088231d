/*
 * Posts a new status for an order and returns the updated OrderBean, or null on any failure. The
 * call is cached by tag in OkExt.requestCache while it runs. Every failure completes the
 * CompletableDeferred with null and notifies OkExt.globalFailHandler. The JSON body is parsed with
 * Gson using OkExt's date format, BigDecimal for untyped numbers, and optional leniency. After the
 * await, a response whose success() is false is shown as a toast and gives null.
 */
package com.mirorix.common.vm

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.http.BaseResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * status is sent as an Int alongside orderId. The result is the parsed response's data field,
 * which may itself be null.
 */
suspend fun CoroutineScope.changeOrderStatus(orderId: String, status:Int): OrderBean? {
    val reqWrapper = "user/orderInfo/user/status".http()
        .params(
            mapOf(
                "orderId" to orderId,
                "status" to status
            ), true
        )

    val request = reqWrapper.buildPostRequest()
    val deferred = CompletableDeferred<BaseResponse<OrderBean>?>()
    //如果没有网络，只回调错误
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
    } else {
        val req = request.newBuilder().tag(reqWrapper.tag()).build()
        //缓存请求
        val call = OkExt.okHttpClient.newCall(req)
        OkExt.requestCache[reqWrapper.tag()] = call
        // Only a cancelled deferred triggers this cleanup, which removes the cache entry and
        // cancels the OkHttp call.
        deferred.invokeOnCompletion {
            //做请求的生命周期监听，如果被取消了，则取消正在进行的请求
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(reqWrapper.tag())
                call.cancel()
            }
        }
        try {
            val response = call.execute()
            if (response.isSuccessful && response.body != null) {
                val result = when (BaseResponse::class.java) {
                    String::class.java -> {
                        //请求返回为字符串
                        response.body!!.string()
                    }
                    File::class.java -> {
                        //请求返回为文件，将流数据写入
                        reqWrapper.savePath.let { path ->
                            File(path).apply {
                                if (!exists()) {
                                    createNewFile()
                                }
                            }.also { file ->
                                response.body!!.byteStream().copyTo(FileOutputStream(file))
                            }
                        }
                    }
                    else -> {
                        val json = response.body!!.string()
                        val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                        if (OkExt.lenientJson) {
                            builder.setLenient()
                        }
                        // BaseResponse<OrderBean> is captured through an anonymous TypeToken so
                        // Gson can build the nested OrderBean.
                        builder.create().fromJson<BaseResponse<OrderBean>>(json,object : TypeToken<BaseResponse<OrderBean>>() {}.type)
                    }
                }
                deferred.complete(result as BaseResponse<OrderBean>?)
            } else {
                //网络请求失败，回调错误
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
                // Closing the unsuccessful response releases its body and connection, since the
                // body is never read on this path.
                response.close()
            }
        } catch (e: Exception) {
            //请求异常，回调错误
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            // Clearing the tag here covers the success, failure and exception paths.
            OkExt.requestCache.remove(reqWrapper.tag())
        }
    }
    val result = deferred.await()
    if (result != null && !result.success()) {
        toast(result.msg())
        return null
    }
    return result?.data
}
