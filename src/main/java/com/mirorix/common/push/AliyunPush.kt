/*
 * Singleton that sets up the push SDK and registers the device. init must run first: it
 * initializes the SDK factory and can replace the activity opened by notification taps. register
 * then switches SDK logging off and registers the device. On success it stores the device id as
 * token and asks MsgVM to upload it, while a failure is only logged.
 */
package com.mirorix.common.push

import android.content.Context

import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.AndroidKTX
import com.mirorix.common.act.NewsListActivity
import com.mirorix.common.vm.MsgVM

object AliyunPush {
  val tag = "alipush"
  var token = ""
  /**
   * Lazy, so the service is fetched on first use, which comes after init has initialized the
   * factory.
   */
  val pushService: CloudPushService by lazy { PushServiceFactory.getCloudPushService() }
  var notificationActClass: Class<*>? = NewsListActivity::class.java

  /**
   *  @param notificationActClass 点击通知栏跳转的页面。
   */
  fun init(context: Context, notificationActClass: Class<*>? = null) {
    PushServiceFactory.init(context)
    // A null argument keeps the current class, which starts as NewsListActivity.
    notificationActClass?.let {  this.notificationActClass = it }
  }

  fun register(){
    pushService.setLogLevel(CloudPushService.LOG_OFF)
    pushService.register(AndroidKTX.context, object : CommonCallback{
      override fun onSuccess(response: String?) {
        token = pushService.deviceId
        MsgVM().uploadPushToken()
        LogUtils.dTag(tag, "AliyunPush register success: $response deviceId: ${pushService.deviceId}")
      }

      override fun onFailed(code: String?, msg: String?) {
        LogUtils.eTag(tag, "AliyunPush register fail: $code $msg")
      }
    })
  }

}
