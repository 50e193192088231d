package com.mirorix.common.vm

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.lxj.androidktx.core.clear
import com.lxj.androidktx.core.putString
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.livedata.StateLiveData
import com.mirorix.common.bean.LocalConfig
import com.mirorix.common.bean.UserInfoBean
import com.mirorix.common.constant.AppClient
import com.mirorix.common.http.RefreshTokenInterceptor

/**
 * The session: the logged-in user, the local switches and the current city, kept in sp() beside
 * the token that RefreshTokenInterceptor stores.
 */
object AppVM {
    val user = StateLiveData<UserInfoBean?>()
    val localConfig = StateLiveData<LocalConfig>()
    var currentCity = ""
        set(value) {
            field = value
            sp().putString("current_city", value)
        }

    init {
        restore()
    }

    fun restore() {
        set(user, sp().getString("user", null)?.let { Gson().fromJson(it, UserInfoBean::class.java) })
        set(localConfig, sp().getString("local_config", null)?.let { Gson().fromJson(it, LocalConfig::class.java) } ?: LocalConfig())
        currentCity = sp().getString("current_city", "") ?: ""
    }

    // Off the main thread a Runnable is posted, not postValue: a postValue never delivered (a host
    // that drops the main queue, as Robolectric does between tests) holds back every later one.
    private fun <T> set(data: StateLiveData<T>, value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.value = value else Handler(Looper.getMainLooper()).post { data.value = value }
    }

    fun isLogin() = user.value != null && !sp().getString("token", null).isNullOrEmpty()

    fun saveUser(info: UserInfoBean?) {
        if (info == null) sp().clear("user") else sp().putString("user", Gson().toJson(info))
        set(user, info)
    }

    fun saveLocalConfig(config: LocalConfig) {
        sp().putString("local_config", Gson().toJson(config))
        set(localConfig, config)
    }

    fun saveAgentId(agentId: String) = sp().putString("agent_id", agentId)

    fun getMobile() = user.value?.telephone ?: ""

    fun getAccount() = user.value?.account ?: getMobile()

    fun logout() {
        RefreshTokenInterceptor.clearToken()
        AppClient.clearTokenAndUid()
        saveUser(null)
    }
}
