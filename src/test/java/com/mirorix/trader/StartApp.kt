package com.mirorix.trader

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.mirorix.trader.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command, not a test: starts the stub server, launches the launcher activity
 * and lets the app run by itself, printing each activity it reaches and saving a screenshot of
 * each under target/screens/. Where the app waits for a person it does what one would: agree to
 * the privacy popup and skip the guide. Then it launches the app a second time, which goes
 * straight to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private var shot = 0

    private fun screenshot(activity: Activity, name: String = activity.javaClass.simpleName) {
        idleFor(500)
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/${++shot}-$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("reached ${activity.javaClass.name} -> $file")
    }

    /** Follows the activities the app starts by itself for [seconds]. */
    private fun follow(first: Activity, seconds: Int): Activity {
        var current = first
        repeat(seconds * 10) {
            idleFor(100)
            Thread.sleep(100)
            nextStarted(current)?.let { current = launch(it.setFlags(0)); screenshot(current) }
        }
        return current
    }

    @Test
    fun start() {
        println("stub server at ${TestEnv.baseUrl}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        screenshot(splash, "PrivacyPopup")
        splash.clickText("同意")
        val guide = follow(splash, 3)
        guide.clickText("跳过")
        follow(guide, 1)
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        screenshot(again)
        follow(again, 3)
    }
}
