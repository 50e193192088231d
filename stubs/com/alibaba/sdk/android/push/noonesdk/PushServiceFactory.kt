// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which no registry serves: written from this app's calls.
package com.alibaba.sdk.android.push.noonesdk

import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import java.util.UUID

/**
 * A local push service: register() gives this install a device id (kept in SharedPreferences)
 * and bindAccount() succeeds. Pushes are delivered by broadcasting to a MessageReceiver.
 */
object PushServiceFactory {
    private var appContext: Context? = null

    private val service = object : CloudPushService {
        private var logLevel = 1
        override var deviceId: String = ""
            private set

        override fun setLogLevel(level: Int) {
            logLevel = level
        }

        private fun log(msg: String) {
            if (logLevel > CloudPushService.LOG_OFF) Log.i("CloudPush", msg)
        }

        override fun register(context: Context, callback: CommonCallback) {
            val sp = (appContext ?: context).getSharedPreferences("cloud_push", Context.MODE_PRIVATE)
            deviceId = sp.getString("device_id", null) ?: UUID.randomUUID().toString().replace("-", "").also {
                sp.edit().putString("device_id", it).apply()
            }
            log("registered, deviceId=$deviceId")
            callback.onSuccess(deviceId)
        }

        override fun bindAccount(account: String, callback: CommonCallback) {
            log("bound account $account to $deviceId")
            callback.onSuccess(account)
        }
    }

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getCloudPushService(): CloudPushService = service
}
