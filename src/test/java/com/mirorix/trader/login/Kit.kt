package com.mirorix.trader.login

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.mirorix.common.vm.AppVM
import com.mirorix.trader.nextStarted
import com.mirorix.trader.waitFor
import org.robolectric.RuntimeEnvironment

// Small helpers shared by the login-area tests.

fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

/** Waits until the app starts [cls] (other starts are skipped) and returns that Intent. */
fun awaitStarted(cls: Class<*>): Intent {
    var found: Intent? = null
    waitFor { nextStarted()?.takeIf { it.component?.className == cls.name }?.also { found = it } != null }
    return found!!
}

/** A logged-out start, after what SplashActivity does (Utils.init); AppVM outlives a test in this JVM. */
fun freshStart() {
    Utils.init(RuntimeEnvironment.getApplication())
    AppVM.logout()
}
