/*
 * Sends a PUT request that edits an order's receiver name and phone, runs it on the shared OkExt
 * client and turns the outcome into true or null. The call stays in OkExt.requestCache under the
 * wrapper's tag until the finally block removes it. A completion hook on the deferred cancels the
 * call if the deferred is cancelled. Each failure path completes the deferred with null and passes
 * the exception, or null for a non-success status, to OkExt.globalFailHandler when one is set.
 */
package com.mirorix.common.vm

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.mirorix.common.http.BaseResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

//接单用户修改
suspend fun CoroutineScope.changeReceiveUser(orderId: String, receiveUserName: String, receiveUserPhone: String): Boolean? {
    val reqWrapper = "user/orderInfo/editReceiveInfo".http().params(mapOf(
        "orderId" to orderId,
        "receiveUserName" to receiveUserName,
        "receiveUserPhone" to receiveUserPhone,
    ), true)
    val request = reqWrapper.buildPutRequest()
    val deferred = CompletableDeferred<BaseResponse<Any>?>()
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
    } else {
        // The same tag also keys the call in requestCache, so the cache entry and the request
        // carry one identifier.
        val newRequest = request.newBuilder().tag(reqWrapper.tag()).build()
        val call = OkExt.okHttpClient.newCall(newRequest)
        OkExt.requestCache[reqWrapper.tag()] = call
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(reqWrapper.tag())
                call.cancel()
            }
        }
        try {
            // execute() blocks the current thread until the response arrives; no dispatcher switch
            // happens here, so the caller's context decides which thread waits.
            val response = call.execute()
            if (response.isSuccessful && response.body != null) {
                when {
                    BaseResponse::class.java == String::class.java -> deferred.complete(response.body!!.string() as BaseResponse<Any>)
                    BaseResponse::class.java == File::class.java -> {
                        val file = File(reqWrapper.savePath)
                        if (!file.exists()) file.createNewFile()
                        response.body!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<Any>)
                    }
                    else -> deferred.complete(GsonBuilder().setDateFormat(OkExt.dateFormat).setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                        .apply { if (OkExt.lenientJson) setLenient() }.create()
                        .fromJson(response.body!!.string(), object : TypeToken<BaseResponse<Any>>() {}.type))
                }
            } else {
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(reqWrapper.tag())
        }
    }
    val result = deferred.await()
    // Only a parsed response whose success() is false shows its msg(). A null result from an
    // offline, HTTP or parse failure returns null too.
    if (result != null && !result.success()) {
        toast(result.msg())
        return null
    }
    // At this point result is either null or a response whose success() is true, so the function
    // yields true or null, never false.
    return result?.let { true }
}
