/*
 * Pays for one order from the wallet with a blocking PUT through the shared OkExt client, and
 * passes the outcome through a CompletableDeferred. Each branch completes the deferred before it
 * is awaited: offline, a failed status or missing body, a thrown exception, or parsed JSON. So the
 * await returns the value at once. While the call runs, it is stored in OkExt.requestCache under
 * the wrapper's tag and PayByWalletCancelHandler is attached to the deferred. The finally block
 * removes the cache entry.
 */
package com.mirorix.common.vm

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.mirorix.common.http.BaseResponse
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Returns null after toasting the message when the server reports failure, and null when nothing
 * was parsed (no network, failed status or exception); otherwise returns "".
 */
suspend fun CoroutineScope.payByWallet(orderId: String): String? {
    val wrapper = ("user/orderInfo/walletPay?orderId=$orderId".http())
    val request = wrapper.buildPutRequest()
    val deferred = CompletableDeferred<Any?>()
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
    } else {
        // Tagging the request with the wrapper's tag ties it to the key used for the cache entry
        // here and in the finally block.
        val req = request.newBuilder().tag(wrapper.tag()).build()
        val call = OkExt.okHttpClient.newCall(req)
        OkExt.requestCache[wrapper.tag()] = call

        deferred.invokeOnCompletion(PayByWalletCancelHandler(deferred, wrapper, call))

        try {
            // OkHttp's execute is synchronous, so this blocks whichever thread the coroutine is
            // running on.
            val response = call.execute()
            if (response.isSuccessful && response.body != null) {
                if (BaseResponse::class.java == String::class.java) {
                    deferred.complete(response.body!!.string())
                } else if (BaseResponse::class.java == File::class.java) {
                    val file = File(wrapper.savePath)
                    if (!file.exists()) file.createNewFile()
                    response.body!!.byteStream().copyTo(file.outputStream())
                    deferred.complete(file)
                } else {
                    // Numbers with no declared type come back as BigDecimal, and leniency follows
                    // OkExt.lenientJson.
                    deferred.complete(
                        GsonBuilder().setDateFormat(OkExt.dateFormat)
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                            .let { if (OkExt.lenientJson) it.setLenient() else it }
                            .create()
                            .fromJson(
                                response.body!!.string(), (PayByWalletTypeToken()).type
                            )
                    )
                }
            } else {
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
                response.close()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(wrapper.tag())
        }
    }
    // The deferred is already complete here, so await does not suspend, and the cast expects the
    // BaseResponse built by the Gson branch.
    val response = deferred.await() as BaseResponse<*>?
    if (response != null && response.success().not()) {
        toast(response.msg())
        return null
    } else return response?.let { "" }
}
