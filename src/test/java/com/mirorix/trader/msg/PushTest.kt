/*
 * Checks push from app start to a tapped notification. Agreeing on the splash screen comes first.
 * After login the device must be reported to the stub server. A broadcast on the push receive
 * action must then post a notification whose tap opens the message list. push stands in for a
 * delivered message by sending that broadcast to the app's own package. The last part turns
 * message notifications off in the local config, checks that a second push adds none, then
 * restores the default config.
 */
package com.mirorix.trader.msg

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.mirorix.common.act.NewsListActivity
import com.mirorix.common.bean.LocalConfig
import com.mirorix.common.vm.AppVM
import com.mirorix.trader.TestEnv
import com.mirorix.trader.clickText
import com.mirorix.trader.idleFor
import com.mirorix.trader.launch
import com.mirorix.trader.login
import com.mirorix.trader.ui.SplashActivity
import com.mirorix.trader.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** Push: registered at start, device reported after login, notifications shown and opened. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    /**
     * A getter, so the application is read each time it is used rather than stored when the class
     * is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun push(title: String) {
        // setPackage keeps the broadcast inside this app, so only its own receiver gets it.
        app.sendBroadcast(Intent("com.alibaba.sdk.android.push.RECEIVE").setPackage(app.packageName)
            .putExtra("type", "notification").putExtra("title", title).putExtra("summary", "订单有新进展"))
        // Lets the receiver run and post its notification before the caller reads the notification
        // manager.
        idleFor(100)
    }

    @Test
    fun deviceIsReportedAndATappedNotificationOpensMessages() {
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().clickText("同意")
        login("13710300001")
        val u = Store.byPhone("13710300001")!!
        // The device report arrives some time after login, so the test waits for the user's device
        // field to be filled.
        waitFor { u.device != null }
        // The reported deviceId is 1- followed by the user's id, for example 1-42 for user 42, and
        // its token is the push service's own device id.
        assertEquals("1-${u.userId}", u.device!!["deviceId"].asString)
        assertEquals(PushServiceFactory.getCloudPushService().deviceId, u.device!!["deviceToken"].asString)

        push("骑手已接单")
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("骑手已接单", shown.single().extras.getString(Notification.EXTRA_TITLE))
        // The notification's PendingIntent must be immutable before its saved intent is launched
        // as the message list.
        assertTrue(shadowOf(shown.single().contentIntent).isImmutable)
        launch<NewsListActivity>(shadowOf(shown.single().contentIntent).savedIntent)

        AppVM.saveLocalConfig(LocalConfig(openMsgNotify = false))
        push("订单已送达")
        // With openMsgNotify false the second push adds no notification, so the count stays at the
        // 1 from the first push.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
        // Puts back a default LocalConfig so that later tests do not see notifications turned off.
        AppVM.saveLocalConfig(LocalConfig())
    }
}
