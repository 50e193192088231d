/*
 * Wraps the user-related calls of UserService so that each suspend method builds a HashMap of
 * request fields and runs the call on Dispatchers.IO. Optional arguments that are null are left
 * out of the map. A single shared instance is handed out by getInstance.
 */
package com.mirorix.trader.net.repository

import com.mirorix.common.bean.UserInfoBean
import com.mirorix.common.http.BaseResponse
import com.mirorix.trader.net.api.UserService
import com.mirorix.trader.net.getService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class UserRepository {

    /**
     * Only non-null optional arguments go into the body, while phoneNumber is always sent; for
     * example, getSmsCode(phoneNumber = "x") sends a map holding only phoneNumber.
     */
    suspend fun getSmsCode(
        codeId: Int? = null,
        phoneNumber: String,
        sentType: Int? = null,
        timeInterval: Int? = null
    ): BaseResponse<Any> = withContext(Dispatchers.IO) {
        net.getSmsCode(
            HashMap<String, Any>().apply {
                codeId?.let { put("codeId", it) }
                put("phoneNumber", phoneNumber)
                sentType?.let { put("sentType", it) }
                timeInterval?.let { put("timeInterval", it) }
            }
        )
    }

    /**
     * Returns the raw Retrofit Response rather than the unwrapped body, so callers can read the
     * HTTP status and headers. userType is always sent and defaults to "2".
     */
    suspend fun login(
        account: String? = null,
        code: String? = null,
        globalID: String? = null,
        loginType: String? = null,
        password: String? = null,
        smsCode: String? = null,
        telephone: String? = null,
        userName: String? = null,
        userType: String = "2"
    ): Response<BaseResponse<UserInfoBean>> = withContext(Dispatchers.IO) {
        net.login(
            HashMap<String, Any>().apply {
                account?.let { put("account", it) }
                code?.let { put("code", it) }
                globalID?.let { put("globalID", it) }
                loginType?.let { put("loginType", it) }
                password?.let { put("password", it) }
                smsCode?.let { put("smsCode", it) }
                telephone?.let { put("telephone", it) }
                userName?.let { put("userName", it) }
                put("userType", userType)
            }
        )
    }

    // 编辑用户资料
    suspend fun editUserInfo(
        avatar: String,
        birthday: String,
        mobile: String,
        nickname: String,
        registration: String,
        sex: Int
    ): BaseResponse<Any> = withContext(Dispatchers.IO) {
        // All six fields are required and every one is put into the body on each call.
        net.editUserInfo(
            HashMap<String, Any>().apply {
                put("avatar", avatar) // 用户头像
                put("birthday", birthday) // 生日
                put("mobile", mobile) // 手机号码
                put("nickname", nickname) // 用户昵称
                put("registration", registration)
                put("sex", sex)
            }
        )
    }

    // 用户信息
    suspend fun getUserInfo(
        userId: String
    ): BaseResponse<Any> = withContext(Dispatchers.IO) {
        net.getUserInfo(
            HashMap<String, Any>().apply {
                put("userId", userId)
            }
        )
    }

    /**
     * A custom getter with no backing field, so getService runs again each time net is read.
     */
    private val net
        get() = getService(UserService::class.java)

    companion object {
        // Volatile lets the unlocked first check in getInstance see an instance already written by
        // another thread.
        @Volatile
        private var INSTANCE: UserRepository? = null
        fun getInstance(): UserRepository {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two instances.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: UserRepository().also { INSTANCE = it }
            }
        }
    }
}
