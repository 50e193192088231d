/*
 * Fetches the pricing standard for the current user's agent point with a blocking POST on the
 * shared OkExt client, and returns its data or null. A CompletableDeferred carries the parsed
 * BaseResponse to the await at the end. It carries null instead when there is no network, the HTTP
 * call fails or an exception is thrown. OkExt.requestCache holds the call under its tag only
 * during the request, and failures go to OkExt.globalFailHandler.
 */
package com.mirorix.common.vm

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.OkExt
import com.mirorix.common.AppConfig
import com.mirorix.common.AppType
import com.mirorix.common.bean.PriceStandard
import com.mirorix.common.http.BaseResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getPriceStandard(): PriceStandard? {
    // With no user the agentId becomes the string "null"; type is 2 in the Trader app and 1 in any
    // other.
    val reqWrapper = "user/pricingStandard/query".http()
        .params(
            mapOf(
                "agentId" to AppVM.user.value?.agentPointId.toString(),
                "type" to if (AppConfig.appType == AppType.Trader) 2 else 1
            ),
            true
        )
    val request = reqWrapper.buildPostRequest()
    val deferred = CompletableDeferred<BaseResponse<PriceStandard>?>()

    if (!NetworkUtils.isConnected()){
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
    }else{
        val newRequest = request.newBuilder().tag(reqWrapper.tag()).build()
        val call = OkExt.okHttpClient.newCall(newRequest)
        OkExt.requestCache[reqWrapper.tag()] = call
        // Only a cancelled deferred drops the cached call and cancels it; a normal completion
        // leaves the call alone.
        deferred.invokeOnCompletion { throwable ->
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(reqWrapper.tag())
                call.cancel()
            }
        }
        try {
            // Blocks the current thread, so the deferred is already complete when await runs
            // below.
            val response = call.execute()

            if (response.isSuccessful && response.body != null) {
                val responseData = when (BaseResponse::class.java) {
                    String::class.java -> {
                        (response.body!!.string() as BaseResponse<PriceStandard>)
                    }
                    File::class.java -> {
                        val saveFile = File(reqWrapper.savePath)
                        if (!saveFile.exists()) saveFile.createNewFile()
                        response.body!!.byteStream().copyTo(FileOutputStream(saveFile))
                        (saveFile as BaseResponse<PriceStandard>)
                    }
                    else -> {
                        // Gson builds the generic BaseResponse through a TypeToken and reads
                        // numbers in untyped positions as BigDecimal.
                        val json = response.body!!.string()
                        val gsonBuilder = GsonBuilder()
                            .setDateFormat(OkExt.dateFormat)
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                        if (OkExt.lenientJson) gsonBuilder.setLenient() //使json接受不规范的格式(比如缺少双引号)
                        val gson = gsonBuilder.create()
                        val type = object :TypeToken<BaseResponse<PriceStandard>>(){}.type
                        gson.fromJson<BaseResponse<PriceStandard>>(json, type)
                    }
                }
                deferred.complete(responseData)
            } else {
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
                // The body goes unread on this path, so the response is closed here.
                response.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            // Removes the tag whether the call returned or threw.
            OkExt.requestCache.remove(reqWrapper.tag())
        }
    }

    val response = deferred.await()
    // A parsed response that reports no success shows its message as a toast, but its data is
    // still returned.
    if(response!=null && !response.success()) toast(response.msg())

    return response?.data
}
