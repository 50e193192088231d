/*
 * Opens screens and dialogs that nothing else starts, each built from its own intent or
 * constructor, and checks that it shows its title, opens its screens, or closes. The open helper
 * launches any activity type from a plain intent on the test application. The dialog test uses
 * AboutUsActivity only as a host window. There it shows a nickname popup, a logout dialog, a
 * submit-success dialog and a protocol dialog, and presses the button that closes each one.
 */
package com.mirorix.trader.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.mirorix.common.popup.RegisterProtocolDialog
import com.mirorix.common.popup.SetNickPopup
import com.mirorix.trader.R
import com.mirorix.trader.TestEnv
import com.mirorix.trader.clickText
import com.mirorix.trader.has
import com.mirorix.trader.idleFor
import com.mirorix.trader.launch
import com.mirorix.trader.nextStarted
import com.mirorix.trader.ui.dialog.LogoutDialog
import com.mirorix.trader.ui.dialog.SubmitSuccessDialog
import com.mirorix.trader.ui.me.AboutUsActivity
import com.mirorix.trader.ui.me.CheckUpdateActivity
import com.mirorix.trader.ui.me.FeedbackActivity
import com.mirorix.trader.ui.me.LegalTermsInfoActivity
import com.mirorix.trader.ui.me.MyWalletActivity
import com.mirorix.trader.ui.me.PersonalCenterActivity
import com.mirorix.trader.ui.me.SecurityCenterActivity
import com.mirorix.trader.ui.me.SettingActivity
import com.mirorix.trader.ui.order.EditShopInfoActivity
import com.mirorix.trader.ui.order.MyShopActivity
import com.mirorix.trader.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The screens and dialogs that nothing in the app opens: started by their own jumpHere. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    /**
     * reified lets open<T>() build the intent from T's class, so each call names only the screen
     * type.
     */
    private inline fun <reified T : Activity> open(): T = launch(Intent(RuntimeEnvironment.getApplication(), T::class.java))

    @Test
    fun personalCenterEntriesOpenTheirScreensAndBackCloses() {
        val pc = open<PersonalCenterActivity>()
        mapOf("我的钱包" to MyWalletActivity::class.java, "我的门店" to MyShopActivity::class.java, "设置" to SettingActivity::class.java)
            .forEach { (label, screen) -> pc.clickText(label); assertEquals(screen.name, nextStarted(pc)!!.component!!.className) }
        (pc.window.decorView.withText("个人中心").first().parent as ViewGroup).getChildAt(0).performClick()
        assertTrue(pc.isFinishing)
    }

    @Test
    fun plainScreensShowTheirTitles() {
        assertTrue(open<SecurityCenterActivity>().has("安全中心"))
        assertTrue(open<AboutUsActivity>().has("关于我们"))
        assertTrue(open<FeedbackActivity>().has("意见反馈"))
        assertTrue(open<CheckUpdateActivity>().has("检查更新"))
        assertTrue(open<LegalTermsInfoActivity>().has("法律条款与隐私政策"))
        val edit = open<EditShopInfoActivity>()
        assertTrue(edit.has("门店信息"))
        edit.clickText("跳过")
        // Tapping 跳过 (skip) only toasts that same word. The assertion reads the latest toast,
        // whatever shows it.
        assertEquals("跳过", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dialogsShowAndClose() {
        val act = open<AboutUsActivity>()
        var nick: String? = null
        // The popup's callback stores the entered nickname in nick, which stays null until a valid
        // confirm.
        XPopup.Builder(act).asCustom(SetNickPopup(act) { nick = it }).show()
        // Gives the popup time to show, so that etNick exists in the window's views.
        idleFor(500)
        val et = act.window.decorView.findViewById<EditText>(com.mirorix.common.R.id.etNick)
        et.setText("王")
        act.clickText("确定")
        // A one-character name is refused with a toast saying the nickname needs at least 2
        // characters, and nick stays null.
        assertEquals("昵称至少2位", ShadowToast.getTextOfLatestToast())
        et.setText("小王")
        Thread.sleep(300) // the popup's buttons ignore a second tap within 300 ms
        act.clickText("确定")
        // After the wait, the second confirm with a two-character name reaches the callback.
        assertEquals("小王", nick)

        val logout = LogoutDialog(act).apply { show() }
        logout.findViewById<View>(R.id.tvSure).performClick()
        assertFalse(logout.isShowing)

        val submitted = SubmitSuccessDialog(act).apply { show() }
        // The !! fails the test at once if the dialog has no cancelTv view.
        submitted.findViewById<View>(R.id.cancelTv)!!.performClick()
        assertFalse(submitted.isShowing)

        val protocol = RegisterProtocolDialog(act, "用户协议", "协议正文").apply { show() }
        // The body passed as the third constructor argument must appear in RuleTv unchanged.
        assertEquals("协议正文", protocol.findViewById<TextView>(com.mirorix.common.R.id.RuleTv).text.toString())
        protocol.findViewById<View>(com.mirorix.common.R.id.cancelIv).performClick()
        assertFalse(protocol.isShowing)
    }
}
