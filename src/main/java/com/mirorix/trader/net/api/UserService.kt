/*
 * Declares Retrofit suspend endpoints to edit and fetch the user profile, request an SMS code and
 * log in.
 */
package com.mirorix.trader.net.api

import com.mirorix.common.bean.UserInfoBean
import com.mirorix.common.http.BaseResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface UserService {
    @POST("user_side/userProfile/edit")
    suspend fun editUserInfo(@Body bodyMap:HashMap<String,Any>):BaseResponse<Any>

    @GET("sms/getSmsCodeByAsyncOrSync")
    suspend fun getSmsCode(@QueryMap map: HashMap<String,Any>):BaseResponse<Any>

    /**
     * Unlike the other calls, login returns the Retrofit Response wrapper, so callers can read the
     * HTTP status and headers as well as the BaseResponse body.
     */
    @POST("user/user/login/login")
    suspend fun login(@Body bodyMap:HashMap<String,Any>):Response<BaseResponse<UserInfoBean>>

    @GET("user_side/userProfile/get")
    suspend fun getUserInfo(@QueryMap map: HashMap<String,Any>):BaseResponse<Any>


}
