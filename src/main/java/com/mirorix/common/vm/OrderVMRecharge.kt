/*
 * Sends a wallet recharge request and returns the payment info from the reply, or null on any
 * failure. A POST is built and connectivity checked; then the call is registered in the shared
 * OkExt request cache by tag, executed synchronously on the calling thread and removed again.
 * Every path completes one CompletableDeferred, whose awaited value is unwrapped to payInfo.
 */
package com.mirorix.common.vm

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.mirorix.common.bean.PayInfoBean
import com.mirorix.common.bean.PayResult
import com.mirorix.common.http.BaseResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import kotlin.io.copyTo
import kotlinx.coroutines.CompletableDeferred

/**
 * 发送充值请求
 * @return 支付信息，如果请求失败，则返回null
 */
suspend fun rechargeOrder(
    amount: String,
    rechargeAmount: String,
    tradeType: Int,
): Any? {
    // BigDecimal throws NumberFormatException for non-numeric amounts; this happens before the try
    // block, so the exception reaches the caller instead of yielding null.
    val reqWrapper = "user/userWallet/recharge".http().params(
        mapOf(
            Pair("amount", BigDecimal(amount).toString()),
            Pair("rechargeAmount", BigDecimal(rechargeAmount).toString()),
            Pair("tradeType", tradeType.toString()),
        ), true
    )
    val request = reqWrapper.buildPostRequest()
    val deferred = CompletableDeferred<BaseResponse<PayResult>?>()
    // When offline, nothing is sent, the fail handler gets an IOException and the function returns
    // null.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
    } else {
        val newRequest = request.newBuilder().tag(reqWrapper.tag()).build()
        val newCall = OkExt.okHttpClient.newCall(newRequest)
        // The call is cached by tag so it can be looked up while it runs; the finally block
        // removes it again.
        OkExt.requestCache[reqWrapper.tag()] = newCall
        // 协程取消时同时取消网络请求
        deferred.invokeOnCompletion {
            // Only cancellation of the deferred cancels the HTTP call; normal completion triggers
            // nothing here.
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(reqWrapper.tag())
                newCall.cancel()
            }
        }
        try {
            // This blocks the current thread, so the deferred is already completed when await runs
            // and await returns at once.
            val okResponse = newCall.execute()
            if (okResponse.isSuccessful && okResponse.body != null) {
                if (BaseResponse::class.java == String::class.java) {
                    deferred.complete(okResponse.body!!.string() as BaseResponse<PayResult>)
                } else if (BaseResponse::class.java == File::class.java) {
                    val destinationFile = File(reqWrapper.savePath)
                    if (!destinationFile.exists()) {
                        destinationFile.createNewFile()
                    }
                    okResponse.body!!.byteStream().copyTo(FileOutputStream(destinationFile))
                    deferred.complete(destinationFile as BaseResponse<PayResult>)
                } else {
                    val json = okResponse.body!!.string()
                    // Numbers in untyped fields are parsed as BigDecimal rather than Double.
                    val builder = GsonBuilder()
                        .setDateFormat(OkExt.dateFormat)
                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                    // 是否设置宽容模式
                    if (OkExt.lenientJson) {
                        builder.setLenient()
                    }
                    deferred.complete(
                        builder.create().fromJson(json, object : TypeToken<BaseResponse<PayResult>>() {}.type)
                    )
                }
            } else {
                // A non-2xx status or an empty body yields null, and the fail handler is invoked
                // with null.
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
                okResponse.close()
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
    return result?.data?.payInfo

}
