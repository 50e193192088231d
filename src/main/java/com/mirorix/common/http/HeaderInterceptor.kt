/*
 * OkHttp interceptor that adds the stored token as the Authorization header and turns failures
 * into a local 404 reply. When available is false, or the chain throws an Exception, the caller
 * receives an empty-body 404 response instead of an exception.
 */
package com.mirorix.common.http

import android.util.Log
import com.mirorix.common.constant.AppClient
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

private const val TAG = "HeaderInterceptor"

class HeaderInterceptor : Interceptor {

    /**
     * When false, requests never reach the network.
     */
    var available: Boolean = true

    init {
        // Each construction replaces the stored instance, so getInstance returns the latest one,
        // or null before any is built.
        Instance = this
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .addHeader("Authorization", AppClient.token)
        if(available){
            return try {
                chain.proceed(builder.build());
            }catch (e: Exception){
                Log.e(TAG, "网络请求发生错误了,错误msg:${e.message}")
                emptyResponseBuilder.request(chain.request()).build()
            }
        }
        Log.e(TAG, "网络请求发生错误了,错误msg:网络不可用")
        return emptyResponseBuilder.request(chain.request()).build()
    }

    // A new builder for each call, so concurrent failures never share one.
    private val emptyResponseBuilder: Response.Builder
        get() = Response.Builder().code(404).protocol(Protocol.HTTP_2).message("error!")
            .body("".toResponseBody("text/html; charset=utf-8".toMediaType()))

    @Throws(IOException::class)
    private fun getParamContent(body: RequestBody?): String {
        val buffer = Buffer()
        body?.writeTo(buffer)
        return buffer.readUtf8()
    }

    companion object {
        private var Instance: HeaderInterceptor? = null
        fun getInstance(): HeaderInterceptor? {
            return Instance
        }
    }
}
