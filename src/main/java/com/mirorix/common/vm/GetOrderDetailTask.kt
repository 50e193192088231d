/*
 * Loads one order's detail with a GET request whose path contains the order id, and returns the
 * decoded OrderBean or null. It uses the same tagged-call, cache and deferred flow as
 * createOrderTask. Unlike that function, it never shows a toast and never touches
 * OrderVM.requestId, and it returns data whether or not the reply's success flag is set.
 */
package com.mirorix.common.vm

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.http.BaseResponse
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getOrderDetailTask(orderId: String): OrderBean? {
    var reqWrapper = "user/orderInfo/detail/$orderId".http()
    val request = reqWrapper.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<OrderBean>?>()
    if (NetworkUtils.isConnected()) {
        // Copying the tag onto the built request makes the OkHttp request carry the same key that
        // is used for requestCache.
        val req = request.newBuilder().tag(reqWrapper.tag()).build()
        val call = OkExt.okHttpClient.newCall(req)
        OkExt.requestCache[reqWrapper.tag()] = call
        // This acts only if the deferred ends cancelled; the complete calls below leave the
        // handler doing nothing.
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(reqWrapper.tag())
                call.cancel()
            }
        }
        try {
            val res = call.execute()
            if (!res.isSuccessful || res.body == null) {
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            } else {
                //如果直接将返回值设置为String
                if (BaseResponse::class.java == String::class.java) {
                    deferred.complete(res.body!!.string() as BaseResponse<OrderBean>) //协程体返回结果body
                } else if (BaseResponse::class.java == File::class.java) {
                    val out = File(reqWrapper.savePath)
                    if (out.exists().not()) out.createNewFile()
                    res.body!!.byteStream().copyTo(out.outputStream())
                    deferred.complete(out as BaseResponse<OrderBean>)
                } else { //将返回值表为类
                    deferred.complete(
                        GsonBuilder().setDateFormat(OkExt.dateFormat)
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                            .also {
                                if (OkExt.lenientJson) it.setLenient()
                            }.create().fromJson(res.body!!.string(), object : TypeToken<BaseResponse<OrderBean>>() {}.type)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown exception, including a Gson parse failure, still completes the deferred
            // with null and is passed to the fail handler.
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(reqWrapper.tag())
        }
    } else {
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
    }
    // Every branch above completes the deferred before this point, so await returns at once.
    val res = deferred.await()
    return res?.data
}
