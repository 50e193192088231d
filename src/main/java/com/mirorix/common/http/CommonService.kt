/*
 * Retrofit interface; getSTSConfig returns an unstarted Call for a GET request.
 */
package com.mirorix.common.http

import retrofit2.Call
import retrofit2.http.GET

interface CommonService {
    /**
     * 获取OSS的STS配置
     */
    @GET("cs/oss/oss")
    fun getSTSConfig():Call<BaseResponse<GetSTSRes>>
}
