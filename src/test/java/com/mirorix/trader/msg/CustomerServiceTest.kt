/*
 * Covers customer service as opened from the main screen's drawer: the greeting, the FAQ
 * categories and answers loaded from the stub server, and the hotline. The hotline check gives the
 * shadow package manager a dialer for the number before the tap. A second test calls KeFuVM
 * directly with an empty category id.
 */
package com.mirorix.trader.msg

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.TextView
import com.mirorix.common.R
import com.mirorix.common.act.MyCustomerServiceActivity
import com.mirorix.common.vm.KeFuVM
import com.mirorix.trader.TestEnv
import com.mirorix.trader.clickText
import com.mirorix.trader.idleFor
import com.mirorix.trader.launch
import com.mirorix.trader.login
import com.mirorix.trader.nextStarted
import com.mirorix.trader.ui.main.MainActivity
import com.mirorix.trader.waitFor
import com.mirorix.trader.withText
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Customer service: greeting, hotline, FAQ categories and their answers. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    @Test
    fun faqAnswerOpensInAPopupAndTheHotlineDials() {
        login("13710200001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.clickText("联系客服")
        val cs = launch<MyCustomerServiceActivity>(nextStarted(main)!!)
        // The greeting uses the logged-in user's phone number.
        assertEquals("HI, 13710200001", cs.findViewById<TextView>(R.id.tvName).text.toString())
        val root = cs.window.decorView
        // idleFor runs inside the waitFor lambda, so each poll also advances the app's looper
        // until the categories arrive.
        waitFor { idleFor(50); root.withText("支付与退款").isNotEmpty() }
        (root.withText("订单问题").first().parent as View).performClick()
        waitFor { idleFor(100); root.withText("如何取消订单？").isNotEmpty() }

        val app = RuntimeEnvironment.getApplication()
        // The CALL_PHONE grant and the resolve entry for this exact tel: intent are both set up
        // before the tap, so the call intent has a permission and a target.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val call = Intent(Intent.ACTION_CALL, android.net.Uri.parse("tel:0000-1234567"))
        shadowOf(app.packageManager).addResolveInfoForIntent(call, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dial" }
        })
        cs.findViewById<View>(R.id.tvPhone).performClick()
        // The started intent carries the hotline number as its data.
        assertEquals("tel:0000-1234567", nextStarted(cs)!!.dataString)
    }

    @Test
    fun aCategoryWithNoIdIsRefused() {
        login("13710200002")
        val vm = KeFuVM()
        // An empty id is expected to bring back the 问题分类不存在 (category does not exist) toast.
        vm.getQuestionAnswer("")
        waitFor { ShadowToast.getTextOfLatestToast() == "问题分类不存在" }
    }
}
