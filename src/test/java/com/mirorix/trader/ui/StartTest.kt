/*
 * Runs the app's first start and its next start in one test, through the splash screen. On the
 * first start the privacy prompt is accepted and the skipped guide leads to SMS login. A second
 * splash, built without clicking the prompt again, must finish by itself and lead to the main
 * screen, so it relies on the first acceptance and the order of steps matters. From there a drawer
 * wallet entry, with no one logged in, still leads to SMS login.
 */
package com.mirorix.trader.ui

import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.mirorix.trader.R
import com.mirorix.trader.TestEnv
import com.mirorix.trader.clickText
import com.mirorix.trader.idleFor
import com.mirorix.trader.launch
import com.mirorix.trader.nextStarted
import com.mirorix.trader.waitFor
import com.mirorix.trader.ui.login.LoginBySmsActivity
import com.mirorix.trader.ui.main.GuideActivity
import com.mirorix.trader.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    @Test
    fun privacyThenGuideThenMainWithLoginGate() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.clickText("同意")
        waitFor { splash.isFinishing }
        val guideIntent = nextStarted(splash)!!
        assertEquals(GuideActivity::class.java.name, guideIntent.component!!.className)
        val guide = launch<GuideActivity>(guideIntent)
        guide.clickText("跳过")
        assertEquals(LoginBySmsActivity::class.java.name, nextStarted(guide)!!.component!!.className)

        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { again.isFinishing }
        // setFlags(0) replaces every flag the splash put on the Intent before it is launched.
        val main = launch<MainActivity>(nextStarted(again)!!.setFlags(0))
        assertEquals(4, main.findViewById<TabLayout>(R.id.tabLayout).tabCount)
        main.findViewById<android.view.View>(R.id.personalCenterIv).performClick()
        // Lets the main looper run for 1000 ms after opening the drawer, before an entry in it is
        // clicked.
        idleFor(1000)
        main.clickText("我的钱包")
        assertEquals(LoginBySmsActivity::class.java.name, nextStarted(main)!!.component!!.className)
    }
}
