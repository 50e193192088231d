package com.mirorix.trader

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mirorix.trader.ui.main.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/** Starts the stub server once and points the app at it, before the app is created. */
object TestEnv {
    val baseUrl: String by lazy { StubServer.start().also { System.setProperty("app.baseUrl", it) } }
}

/** Runs the main looper, letting background requests finish, until [done] holds. */
fun waitFor(seconds: Long = 30, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

fun idleFor(millis: Long) = ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)

/** Lets requests on background threads end and their results reach the main thread. */
fun settle() = repeat(5) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }

private var connected: NetworkInfo? = null

/** Turns the device's network off, as flight mode would, or back on. */
fun network(on: Boolean) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    if (!on) connected = cm.activeNetworkInfo ?: connected
    shadowOf(cm).setActiveNetworkInfo(if (on) connected else null)
}

/**
 * The next Activity the app started: from an Activity, the application context, or the Activity
 * that blankj's ActivityUtils (which the login gate uses) takes for the top one.
 */
fun nextStarted(from: Activity? = null): Intent? =
    from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?: com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.let { shadowOf(it).nextStartedActivity }
        ?: shadowOf(com.blankj.utilcode.util.Utils.getApp()).nextStartedActivity

fun <T : Activity> launch(intent: Intent): T {
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** The views under [root] whose text is [text]. */
fun View.withText(text: String): List<View> =
    if (this is android.widget.TextView && this.text?.toString() == text) listOf(this)
    else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).withText(text) } else emptyList()

/** The views under (and including) this one that are of class [c]. */
fun <T> View.withType(c: Class<T>): List<T> = (if (c.isInstance(this)) listOf(c.cast(this)) else emptyList()) +
    ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).withType(c) } } ?: emptyList())

fun Activity.clickText(text: String) = window.decorView.withText(text).first().performClick()

fun View.shown(id: Int) = findViewById<TextView>(id).text.toString()
fun Activity.shown(id: Int) = window.decorView.shown(id)
fun View.tap(id: Int) = findViewById<View>(id).performClick()
fun Activity.tap(id: Int) = window.decorView.tap(id)
fun Activity.has(text: String) = window.decorView.withText(text).isNotEmpty()

/** The text of the latest toast. */
fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

fun openMain(): MainActivity = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))

/** The code the server sent to [phone]. */
fun smsTo(phone: String): String {
    waitFor { StubServer.smsCode(phone) != null }
    return StubServer.smsCode(phone)!!
}

/**
 * Logs [phone] in through the app's own AuthVM, as the SMS login screen does, after the start-up
 * that SplashActivity does once the privacy popup is agreed (Utils.init). A request left over from
 * an earlier test may come back refused and log the session out, so it tries again then.
 */
fun login(phone: String) {
    com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
    repeat(3) {
        Thread.sleep(300)
        val auth = com.mirorix.common.vm.AuthVM()
        auth.sendSmsCode(phone)
        auth.login(phone = phone, smsCode = smsTo(phone), loginType = 2)
        val logged = runCatching { waitFor(10) { com.mirorix.common.vm.AppVM.isLogin() } }.isSuccess
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        if (logged && com.mirorix.common.vm.AppVM.isLogin()) return
    }
    error("login failed")
}
