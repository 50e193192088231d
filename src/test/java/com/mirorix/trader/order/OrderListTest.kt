/*
 * Covers the full order list reached from the drawer and smoke-tests the other order screens. The
 * first test creates one order in each state through placeOrder, the rider control and
 * changeOrderStatus, then checks which tab shows which receivers. The second test opens each
 * screen with a bare intent and checks one visible effect. The class runs at a 1600dp screen
 * height. The map checks set a location in system properties, expect the maps to centre on it, and
 * clear the properties in finally.
 */
package com.mirorix.trader.order

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.mirorix.common.vm.changeOrderStatus
import com.mirorix.trader.*
import com.mirorix.trader.R
import com.mirorix.trader.ui.dialog.OrdinaryDialog
import com.mirorix.trader.ui.main.fragment.OrderNumFragment
import com.mirorix.trader.ui.order.*
import com.mirorix.trader.widget.SSDBottomSheetBehavior
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import kotlin.math.abs

/** All orders from the drawer, and the other order screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OrderListTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    @Test
    fun allOrdersFromTheDrawerByTab() {
        login("13700000721")
        placeOrder(receiver = "待单")
        placeOrder(receiver = "在途").also { rider(it, "accept"); rider(it, "pickup"); rider(it, "transit") }
        placeOrder(receiver = "完成").also { deliver(it) }
        // An unpaid order is set straight to status 7 through the view-model function, so it lands
        // in the 已取消 tab.
        placeOrder(false, "取消").also { runBlocking { changeOrderStatus(it.orderId!!, 7) } }
        val main = openMain()
        main.clickText("全部订单")
        val list = launch<OrderListActivity>(nextStarted(main)!!)
        val tabs = list.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("全部", "进行中", "已完成", "已取消"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The 全部 tab lists every order newest first, the reverse of the placing order; each other
        // tab shows only one of them.
        listOf(listOf("取消", "完成", "在途", "待单"), listOf("在途"), listOf("完成"), listOf("取消")).forEachIndexed { i, names ->
            tabs.getTabAt(i)!!.view.performClick()
            waitFor { rows(list, i) == names }
        }
    }

    @Test
    fun otherOrderScreensOpen() {
        val app = RuntimeEnvironment.getApplication()
        // Launches any screen with an intent that carries no extras.
        fun <T : Activity> open(c: Class<T>): T = launch(Intent(app, c))
        // The last view with this text is tapped. With no order in the intent the cancel fails,
        // and the latest dialog's title reads 取消失败.
        open(CancelOrderActivity::class.java).window.decorView.withText("取消订单").last().performClick()
        assertEquals("取消失败", (ShadowDialog.getLatestDialog() as OrdinaryDialog).mBinding.tvTitle.text)
        open(OrderEvaluationActivity::class.java).visible("订单评价")

        // A bare FragmentActivity hosts the fragment alone. commitNow attaches it before its
        // adapter is read, which then holds 10 items.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, OrderNumFragment.newInstance()).commitNow()
        assertEquals(10, host.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)

        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        // These coordinates are the same ones centred compares against, so both places must change
        // together.
        System.setProperty("amap.location.lat", "30.2440"); System.setProperty("amap.location.lng", "120.1820")
        try {
            val pay = open(OrderWithPayActivity::class.java).centred()
            pay.clickText("订单详情")
            val finish = launch<OrderWithFinishActivity>(nextStarted(pay)!!)
            assertTrue(finish.findViewById<View>(R.id.payLl).isShown)
            finish.clickText("查看订单详情")
            val detail = launch<OrderDetailActivity>(nextStarted(finish)!!).centred()
            // The detail screen opens with its bottom sheet fully expanded.
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, SSDBottomSheetBehavior.from(detail.findViewById<View>(R.id.bottomSheet)).state)
            open(OrderWithPendingActivity::class.java).centred().visible("等待骑手接单…")
            open(OrderWithProgressingActivity::class.java).centred().visible("骑手配送中…")
        } finally {
            System.clearProperty("amap.location.lat"); System.clearProperty("amap.location.lng")
        }
    }

    /** The map has moved to the device's location. */
    private fun <T : Activity> T.centred(): T = apply {
        idleFor(500)
        val map = findViewById<MapView>(R.id.map)
        val p = map.map.projection.toScreenLocation(LatLng(30.2440, 120.1820))
        // After a 500 ms idle, the map counts as centred when the location's projected pixel lies
        // within one pixel of the view's middle on both axes; the message shows the point that was
        // found.
        assertTrue("$p", abs(p.x - map.width / 2) <= 1 && abs(p.y - map.height / 2) <= 1)
    }
}
