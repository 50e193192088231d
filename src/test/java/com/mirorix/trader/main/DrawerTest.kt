/*
 * Checks every entry in the main screen's drawer twice. Logged out, each entry must lead to
 * LoginBySmsActivity, except customer service. Logged in, each entry must open its own screen. The
 * label-to-screen table drives both passes, in the same order. A second test checks that tapping
 * the avatar opens the gallery only after the storage permissions are granted.
 */
package com.mirorix.trader.main

import android.Manifest
import android.view.View
import android.view.ViewGroup
import com.mirorix.common.act.CouponListActivity
import com.mirorix.common.act.MyCustomerServiceActivity
import com.mirorix.common.act.NewsListActivity
import com.mirorix.common.vm.AppVM
import com.mirorix.trader.R
import com.mirorix.trader.TestEnv
import com.mirorix.trader.clickText
import com.mirorix.trader.login
import com.mirorix.trader.nextStarted
import com.mirorix.trader.openMain
import com.mirorix.trader.ui.login.LoginBySmsActivity
import com.mirorix.trader.ui.main.SearchActivity
import com.mirorix.trader.ui.me.BalanceStatisticsActivity
import com.mirorix.trader.ui.me.InvoiceActivity
import com.mirorix.trader.ui.me.MyWalletActivity
import com.mirorix.trader.ui.me.SettingActivity
import com.mirorix.trader.ui.order.MyShopActivity
import com.mirorix.trader.ui.order.OrderListActivity
import com.mirorix.trader.ui.order.SendOrderActivity
import com.mirorix.trader.ui.order.SendOrderInfoActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's drawer: each entry behind the login gate, and the avatar picker. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    /**
     * A linked map keeps the entries in the order written, so both passes click the twelve labels
     * in the same sequence.
     */
    private val entries = linkedMapOf(
        "订单搜索" to SearchActivity::class.java, "消息中心" to NewsListActivity::class.java,
        "联系客服" to MyCustomerServiceActivity::class.java, "我的钱包" to MyWalletActivity::class.java,
        "优惠券" to CouponListActivity::class.java, "帮我送" to SendOrderActivity::class.java,
        "帮我取" to SendOrderInfoActivity::class.java, "全部订单" to OrderListActivity::class.java,
        "账单" to BalanceStatisticsActivity::class.java, "我的门店" to MyShopActivity::class.java,
        "发票" to InvoiceActivity::class.java, "设置" to SettingActivity::class.java
    )

    @Test
    fun eachEntryOpensItsScreenOnlyWhenLoggedIn() {
        // Logs out explicitly, because this class has no @Before reset, unlike the login tests.
        AppVM.logout()
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication()) // as the splash does
        var main = openMain()
        entries.forEach { (label, screen) ->
            main.clickText(label)
            // Customer service is the one entry the code leaves open to everyone.
            val expected = if (label == "联系客服") screen else LoginBySmsActivity::class.java
            // The label is passed as the assertion message, so a failure names the drawer entry
            // that went to the wrong screen.
            assertEquals(label, expected.name, nextStarted(main)!!.component!!.className)
        }
        login("13710400001")
        // Opens a fresh main screen after login instead of reusing the one opened while logged
        // out.
        main = openMain()
        entries.forEach { (label, screen) ->
            main.clickText(label)
            val started = nextStarted(main)!!
            assertEquals(label, screen.name, started.component!!.className)
            // 帮我取 is expected to carry an orderType extra of 2. The default of 0 in getIntExtra
            // makes a missing extra fail the check.
            if (label == "帮我取") assertEquals(2, started.getIntExtra("orderType", 0))
        }
    }

    @Test
    fun avatarOpensTheGalleryOnlyWithStoragePermission() {
        val main = openMain()
        // The avatar has no id in the lookup: it is taken as the first child of the nickname
        // view's parent.
        val avatar = (main.findViewById<View>(R.id.tvNickname).parent as ViewGroup).getChildAt(0)
        avatar.performClick()
        // Without the storage permissions the tap starts nothing, so nextStarted returns null.
        assertEquals(null, nextStarted(main))
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        avatar.performClick()
        // The class name is compared as a string, so this class does not depend on the
        // picture-selector library's classes.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", nextStarted(main)!!.component!!.className)
    }
}
