/*
 * Posts an OrderBean as a JSON body and returns the order from the server's wrapped reply, or
 * null. The call runs with blocking execute() and stays in OkExt.requestCache under its tag while
 * in flight. Every outcome is folded into one CompletableDeferred that is awaited at the end.
 * Offline, HTTP and exception failures go to OkExt.globalFailHandler, while a reply flagged as
 * failed is shown as a toast.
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
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.createOrderTask(orderBean: OrderBean): OrderBean? {
    var reqWrapper = "user/orderInfo/user/order".http()
        .jsonParam(orderBean.toJson())
    val request = reqWrapper.buildPostRequest()
    val deferred = CompletableDeferred<BaseResponse<OrderBean>?>()
    if (NetworkUtils.isConnected()) {
        val req = request.newBuilder().tag(reqWrapper.tag()).build()
        val call = OkExt.okHttpClient.newCall(req)
        // Registering the call under its tag makes it findable while it runs; the finally block
        // removes the entry on every exit.
        OkExt.requestCache[reqWrapper.tag()] = call
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(reqWrapper.tag())
                call.cancel()
            }
        }
        try {
            val res = call.execute()
            // A non-2xx status or a missing body yields null, and the fail handler is called with
            // null rather than an exception.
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
                    // Numbers in untyped fields decode as BigDecimal, and lenient parsing is
                    // switched on only when OkExt.lenientJson is set.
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
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(reqWrapper.tag())
        }
    } else {
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
    }
    val res = deferred.await()
    // Only a present reply whose success() is false returns early; when res is null the check
    // gives null, not false, so requestId is still cleared and null is returned.
    if (res?.success() == false) {
        toast(res.msg())
        return null
    }
    OrderVM.requestId = ""
    return res?.data
}
