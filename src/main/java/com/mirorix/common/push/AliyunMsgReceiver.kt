/*
 * Handles push SDK callbacks, and every callback logs its arguments under the push tag. Only
 * onNotification does more. When the app's local config has openMsgNotify set to true, it posts a
 * system notification showing the pushed title and summary, whose tap opens
 * AliyunPush.notificationActClass. It then advances the shared notificationId.
 */
package com.mirorix.common.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.lxj.androidktx.core.toJson
import com.mirorix.common.CommonApp
import com.mirorix.common.R
import com.mirorix.common.vm.AppVM

// 接收阿里云推送消息。
class AliyunMsgReceiver : MessageReceiver() {
  val tag = "push"
  /**
   * Each shown notification takes a new id, so it is added beside earlier ones instead of
   * replacing them. Kept in the companion: the system makes a new receiver for each broadcast.
   */
  companion object { var notificationId = 1 }

  override fun onNotification(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?) {
    LogUtils.dTag(tag, "onNotification $context $title $summary $extraMap")
    // A null config value counts as off, because only an exact true passes this comparison.
    if (AppVM.localConfig.value?.openMsgNotify == true){
      NotificationUtils.notify(notificationId) {
        // Every notification builds the same Intent with request code 1 and FLAG_UPDATE_CURRENT,
        // so all of them share one PendingIntent that launches the same activity. FLAG_IMMUTABLE
        // is required for PendingIntents on Android 12 and later. Auto-cancel removes the
        // notification once it is tapped.
        it.setContentTitle(title)
          .setContentText(summary)
          .setTicker(title)
          .setDefaults(Notification.DEFAULT_ALL)
          .setSmallIcon(R.drawable.default_doctor)
          .setAutoCancel(true)
          .setContentIntent(
            PendingIntent.getActivity(
              CommonApp.context, 1, Intent(
                CommonApp.context,
                AliyunPush.notificationActClass
              ), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
          )
      }
      // Advanced only after a notification is posted, so pushes that are suppressed do not use up
      // ids.
      notificationId++
    }
  }

  override fun onMessage(context: Context?, cPushMessage: CPushMessage?) {
    LogUtils.dTag(tag, "onMessage $context ${cPushMessage?.toJson()}")
  }

  override fun onNotificationOpened(context: Context?, title: String?, summary: String?, extras: String?) {
    LogUtils.dTag(tag, "onNotificationOpened $context $title $summary $extras")
  }

  override fun onNotificationClickedWithNoAction(context: Context?, title: String?, summary: String?, extras: String?) {
    LogUtils.dTag(tag, "onNotificationClickedWithNoAction $context $title $summary $extras")
  }

  override fun onNotificationReceivedInApp(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?, openType: Int, openActivity: String?, openUrl: String?) {
    LogUtils.dTag(tag, "onNotificationReceivedInApp $context $title $summary $extraMap")
  }

  // 当从通知栏清除一条推送时，回调
  override fun onNotificationRemoved(context: Context?, messageId: String?) {
    LogUtils.dTag(tag, "onNotificationRemoved $context $messageId")
  }

}
