/*
 * Singleton that fetches the STS config with a blocking Retrofit call.
 */
package com.mirorix.common.http

import com.mirorix.common.AppConfig
import java.io.IOException

class CommonRepository {
    private val net: CommonService
        /**
         * Reads AppConfig.baseUrl and asks RetrofitClient for a service on every access.
         */
        private get() = RetrofitClient.getService(AppConfig.baseUrl, CommonService::class.java)

    @Throws(IOException::class)
    fun getSTSConfig(): BaseResponse<GetSTSRes>? {
        // Blocks the calling thread; body() is null when the HTTP status is not 2xx.
        return net.getSTSConfig().execute().body()
    }

    companion object {
        @Volatile
        private var INSTANCE: CommonRepository? = null
        val instance: CommonRepository
            get() {
                return INSTANCE ?: synchronized(this) {
                    INSTANCE ?: CommonRepository().also { INSTANCE = it }
                }
            }
    }
}
