// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which no registry serves: written from this app's calls.
package com.alibaba.sdk.android.push

import android.content.Context

interface CommonCallback {
    fun onSuccess(response: String?)
    fun onFailed(code: String?, msg: String?)
}

interface CloudPushService {
    val deviceId: String
    fun setLogLevel(level: Int)
    fun register(context: Context, callback: CommonCallback)
    fun bindAccount(account: String, callback: CommonCallback)

    companion object {
        const val LOG_OFF = 0
    }
}
