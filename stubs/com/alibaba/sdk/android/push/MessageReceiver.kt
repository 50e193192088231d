// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which no registry serves: written from this app's calls.
package com.alibaba.sdk.android.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Dispatches an ACTION_PUSH broadcast by its EXTRA_TYPE (TYPE_*) to the callbacks. String extras:
 * "title", "summary", "extras" (a JSON object; parsed for the Map parameters), "messageId",
 * "content", "appId", "openActivity", "openUrl"; Int extra "openType".
 */
abstract class MessageReceiver : BroadcastReceiver() {
    abstract fun onNotification(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?)
    abstract fun onMessage(context: Context?, cPushMessage: CPushMessage?)
    abstract fun onNotificationOpened(context: Context?, title: String?, summary: String?, extras: String?)
    abstract fun onNotificationClickedWithNoAction(context: Context?, title: String?, summary: String?, extras: String?)
    abstract fun onNotificationReceivedInApp(
        context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?,
        openType: Int, openActivity: String?, openUrl: String?
    )
    abstract fun onNotificationRemoved(context: Context?, messageId: String?)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action != ACTION_PUSH) return
        val title = intent.getStringExtra("title")
        val summary = intent.getStringExtra("summary")
        val extras = intent.getStringExtra("extras")
        val extraMap: Map<String, String>? = extras?.let {
            runCatching { Gson().fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type) }.getOrNull()
        }
        when (intent.getStringExtra(EXTRA_TYPE)) {
            TYPE_NOTIFICATION -> onNotification(context, title, summary, extraMap)
            TYPE_MESSAGE -> onMessage(context, CPushMessage(
                intent.getStringExtra("messageId"), intent.getStringExtra("appId"), title, intent.getStringExtra("content")
            ))
            TYPE_OPENED -> onNotificationOpened(context, title, summary, extras)
            TYPE_CLICKED_NO_ACTION -> onNotificationClickedWithNoAction(context, title, summary, extras)
            TYPE_RECEIVED_IN_APP -> onNotificationReceivedInApp(
                context, title, summary, extraMap, intent.getIntExtra("openType", 0),
                intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl")
            )
            TYPE_REMOVED -> onNotificationRemoved(context, intent.getStringExtra("messageId"))
        }
    }

    companion object {
        const val ACTION_PUSH = "com.alibaba.sdk.android.push.RECEIVE"
        const val EXTRA_TYPE = "type"
        const val TYPE_NOTIFICATION = "notification"
        const val TYPE_MESSAGE = "message"
        const val TYPE_OPENED = "opened"
        const val TYPE_CLICKED_NO_ACTION = "clickedWithNoAction"
        const val TYPE_RECEIVED_IN_APP = "receivedInApp"
        const val TYPE_REMOVED = "removed"
    }
}
