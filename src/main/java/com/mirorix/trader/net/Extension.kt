/*
 * Helpers build Retrofit services against AppConfig.baseUrl, which they look up through urlHook,
 * and supply an empty map for request parameters.
 */
package com.mirorix.trader.net

import com.mirorix.common.AppConfig
import com.mirorix.common.http.RetrofitClient

fun getRequestBodyMap():HashMap<String,Any>{
    return HashMap()
}


inline fun <reified T> getApi(): T = RetrofitClient.getService(urlHook("CURRENT_BASE_URL"), T::class.java)


fun <T> getService(clazz: Class<T>): T = RetrofitClient.getService(urlHook("CURRENT_BASE_URL"), clazz)


/**
 * Only the CURRENT_BASE_URL key maps to a configured URL; every other key falls through to the
 * else branch.
 */
fun urlHook(type: String):String{
    return when (type) {
        "CURRENT_BASE_URL" -> AppConfig.baseUrl
        else -> {""}
    }
}
