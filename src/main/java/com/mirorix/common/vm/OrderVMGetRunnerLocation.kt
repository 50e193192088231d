/*
 * Fetches the current position of one runner with a blocking GET on the shared OkExt client, and
 * returns its data or null. A CompletableDeferred carries the parsed BaseResponse, or null on any
 * failure, to the final await. OkExt.requestCache keeps the call under its tag only while it runs,
 * and failures reach OkExt.globalFailHandler.
 */
package com.mirorix.common.vm

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.OkExt
import com.mirorix.common.bean.RunnerLocation
import com.mirorix.common.http.BaseResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred

suspend fun getRunnerLocation(runnerId: String): RunnerLocation? {
    // The runnerId goes into the query string exactly as given.
    val reqWrapper = "dispatch/runnerPosition/current/v1?runnerId=${runnerId}".http()
    val request = reqWrapper.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<RunnerLocation>?>()

    // With no connection no call is made: the deferred gets null and the fail handler gets an
    // IOException.
    if (!NetworkUtils.isConnected()){
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
    }else{
        val newRequest = request.newBuilder().tag(reqWrapper.tag()).build()
        val call = OkExt.okHttpClient.newCall(newRequest)
        OkExt.requestCache[reqWrapper.tag()] = call
        // Cancelling the deferred removes the cached call and cancels it.
        deferred.invokeOnCompletion { throwable ->
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(reqWrapper.tag())
                call.cancel()
            }
        }
        try {
            val response = call.execute()

            if (response.isSuccessful && response.body != null) {
                val responseData = when (BaseResponse::class.java) {
                    String::class.java -> {
                        (response.body!!.string() as BaseResponse<RunnerLocation>)
                    }
                    File::class.java -> {
                        val saveFile = File(reqWrapper.savePath)
                        if (!saveFile.exists()) saveFile.createNewFile()
                        response.body!!.byteStream().copyTo(FileOutputStream(saveFile))
                        (saveFile as BaseResponse<RunnerLocation>)
                    }
                    else -> {
                        // The body is parsed with Gson into BaseResponse through a TypeToken;
                        // lenient mode and the date format follow the OkExt settings.
                        val json = response.body!!.string()
                        val gsonBuilder = GsonBuilder()
                            .setDateFormat(OkExt.dateFormat)
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                        if (OkExt.lenientJson) gsonBuilder.setLenient() //使json接受不规范的格式(比如缺少双引号)
                        val gson = gsonBuilder.create()
                        val type = object :TypeToken<BaseResponse<RunnerLocation>>(){}.type
                        gson.fromJson<BaseResponse<RunnerLocation>>(json, type)
                    }
                }
                deferred.complete(responseData)
            } else {
                deferred.complete(null)
                // A non-2xx status or missing body reports null to the fail handler.
                OkExt.globalFailHandler?.invoke(null)
                response.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            // Removes the tag whether execute returned or threw.
            OkExt.requestCache.remove(reqWrapper.tag())
        }
    }

    // Unlike the pricing lookup, a response whose success() is false is not toasted. Its data is
    // returned as is, and null stands for every failure path.
    val response = deferred.await()

    return response?.data
}
