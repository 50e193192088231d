/*
 * Posts a list of orders as one JSON body to the batch-order endpoint and returns true only when
 * the parsed response reports success(). The request follows the same path as changeReceiveUser: a
 * blocking execute on the shared client, with the call tracked in OkExt.requestCache by tag until
 * finally. Here CreateOrderCancelHandler is the completion hook on the deferred. On success it
 * clears OrderVM.requestId.
 */
package com.mirorix.common.vm

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.http.BaseResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.createBatchOrder(orders: ArrayList<OrderBean>): Boolean? {
    // The whole list is serialized in one toJson call and sent as the body. An empty list is still
    // posted.
    val reqWrapper = "user/orderInfo/batchOrder".http().jsonParam(orders.toJson())
    val request = reqWrapper.buildPostRequest()
    val deferred = CompletableDeferred<BaseResponse<Any>?>()
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
        } else {
            val newRequest = request.newBuilder().tag(reqWrapper.tag()).build()
            val call = OkExt.okHttpClient.newCall(newRequest)
            OkExt.requestCache[reqWrapper.tag()] = call
            // The handler runs on every completion of the deferred but acts only when the deferred
            // was cancelled.
            deferred.invokeOnCompletion(CreateOrderCancelHandler(deferred, reqWrapper, call))
            try {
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
                            .apply { if (OkExt.lenientJson) setLenient() }
                            .create().fromJson(response.body!!.string(), object : TypeToken<BaseResponse<Any>>() {}.type))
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
    // Every branch above completes the deferred before this point, so await returns without
    // suspending.
    val result = deferred.await()
    // A missing or failure response shows its msg() and returns null, leaving OrderVM.requestId unchanged.
    if (result?.success() != true) {
        toast(result?.msg())
        return null
    }
    OrderVM.requestId = ""
    return true
}
