/*
 * Builds Retrofit service proxies over an OkHttp client with HeaderInterceptor, basic-level
 * logging and a 15-second connect timeout; responses are decoded with Gson.
 */
package com.mirorix.common.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private fun getClient(): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
        val logInterceptor = HttpLoggingInterceptor()
        logInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        // HeaderInterceptor is added first, so the logger sees requests after its headers are
        // applied.
        okHttpClient.addInterceptor(HeaderInterceptor())
            .addInterceptor(logInterceptor)
            .connectTimeout(15, TimeUnit.SECONDS)
        return okHttpClient.build()
    }

    /**
     * Each call builds a new client and Retrofit instance; any builder error, such as a malformed
     * baseUrl, is rethrown as a plain Exception carrying only the message.
     */
    fun <T> getService(baseUrl: String, clazz: Class<T>): T {
        return try {
            val retrofit = Retrofit.Builder()
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build()
            retrofit.create(clazz)
        } catch (e: Exception) {
            throw Exception(e.message)
        }
    }
}
