/*
 * Tests the order tabs on the main screen and holds helpers that the other order test classes
 * share. Tests place orders in known states, open the main activity and read each tab's rows
 * through fragment, page and rows, which find the nth OrderFragment and its RecyclerView.
 * placeOrder creates orders through the app's own create task and can pay by wallet. rider and
 * deliver post to the stub server, so the server state changes and the screen must reload or poll
 * to show it.
 */
package com.mirorix.trader.order

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.mirorix.common.act.PayFrom
import com.mirorix.common.act.PayOrderActivity
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.bean.OrderDiscountDto
import com.mirorix.common.vm.*
import com.mirorix.trader.*
import com.mirorix.trader.R
import com.mirorix.trader.ui.login.LoginBySmsActivity
import com.mirorix.trader.ui.main.fragment.OrderFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** The order tabs of the main screen: status filters, counts, paging, row actions and reloads. */
@RunWith(RobolectricTestRunner::class)
class OrderTabsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    @Test
    fun tabsListOrdersByStatusAndOpenThem() {
        login("13700000701")
        // Five orders, one for each state the main tabs cover: unpaid, waiting, accepted, picked
        // up and in transit.
        val unpaid = placeOrder(false, "甲一")
        placeOrder(receiver = "乙二")
        placeOrder(receiver = "丙三").also { rider(it, "accept") }
        placeOrder(receiver = "丁四").also { rider(it, "accept"); rider(it, "pickup") }
        placeOrder(receiver = "戊五").also { rider(it, "accept"); rider(it, "pickup"); rider(it, "transit") }
        val main = openMain()
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        // Tab 2 holds both the accepted and the picked-up orders, newest first. Each tab's badge
        // must equal its row count.
        listOf(listOf("甲一"), listOf("乙二"), listOf("丁四", "丙三"), listOf("戊五")).forEachIndexed { i, names ->
            tabs.getTabAt(i)!!.view.performClick()
            waitFor { rows(main, i) == names }
            assertEquals("${names.size}", tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.numTv).text)
        }
        tabs.getTabAt(0)!!.view.performClick()
        // The first row of the unpaid tab starts the detail with that order's id.
        page(main, 0).getChildAt(0).performClick()
        assertEquals(unpaid.orderId, nextStarted(main)!!.getStringExtra("orderId"))

        main.visible("去支付").performClick()
        val pay = nextStarted(main)!!
        assertEquals(unpaid.orderId, (pay.getSerializableExtra("order_params") as OrderBean).orderId)
        // Paying reloads the lists: the order moves from 待支付 to 待接单.
        payByBalance(launch(pay))
        waitFor { rows(main, 0).isEmpty() && rows(main, 1).containsAll(listOf("甲一", "乙二")) }
        // Paying leaves the order at status 2 in the Store.
        assertEquals(2, Store.orders[unpaid.orderId]!!.status)

        tabs.getTabAt(1)!!.view.performClick()
        // This is the row's 加小费 on the waiting tab. Its dialog goes on to the pay screen with the
        // amount passed as the string "5".
        main.visible("加小费").performClick()
        idleFor(500)
        main.clickText("￥5")
        main.visible("确定").performClick()
        idleFor(1000)
        val tip = nextStarted(main)!!
        assertEquals(PayFrom.AddTip, tip.getSerializableExtra("payFrom"))
        assertEquals("5", tip.getStringExtra("recharge_amount"))
    }

    @Test
    fun listsPageOnLoadMoreAndRefresh() {
        login("13700000704")
        // Twelve unpaid orders: a first page of 10 and a second page of 2.
        repeat(12) { placeOrder(false, "翻页$it") }
        val main = openMain()
        val rv = page(main, 0)
        waitFor { rv.adapter!!.itemCount == 10 }
        val sr = refresher(main)
        waitFor { sr.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        sr.autoLoadMore()
        waitFor { rv.adapter!!.itemCount == 12 }
        // After the short second page, the view model reports no more pages.
        assertEquals(false, fragment(main, 0).orderVM.hasMore)
        placeOrder(false, "新单")
        idleFor(1000)
        waitFor { sr.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        sr.autoRefresh()
        // A refresh goes back to the first page: the new order comes first, and the count is 10
        // again.
        waitFor { rows(main, 0).firstOrNull() == "新单" }
        assertEquals(10, rv.adapter!!.itemCount)
    }

    @Test
    fun loggedOutListsAskForLoginThenLoadOnLogin() {
        login("13700000705")
        placeOrder(false, "己六")
        // Logged out before main opens, so a refresh starts the login screen instead of loading
        // rows.
        AppVM.logout()
        val main = openMain()
        refresher(main).autoRefresh()
        idleFor(1500)
        // The login intent may come from the activity or from elsewhere, so both are checked.
        assertEquals(LoginBySmsActivity::class.java.name, (nextStarted(main) ?: nextStarted())!!.component!!.className)
        assertEquals(emptyList<String>(), rows(main, 0))
        login("13700000705")
        // Logging back in loads the tab with no further refresh.
        waitFor { rows(main, 0) == listOf("己六") }
    }
}

/**
 * Picks the OrderFragment at this index among the OrderFragments the activity's fragment manager
 * lists.
 */
fun fragment(a: Activity, tab: Int) =
    (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<OrderFragment>()[tab]

fun page(a: Activity, tab: Int): RecyclerView = fragment(a, tab).requireView().findViewById(R.id.rv)

/**
 * Searches only the first tab's fragment and returns its first SmartRefreshLayout.
 */
fun refresher(a: Activity) = fragment(a, 0).requireView().withType(SmartRefreshLayout::class.java)[0]

/** Receivers of the rows a tab shows. */
fun rows(a: Activity, tab: Int) = page(a, tab).let { rv ->
    (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView?>(R.id.usernameTv)?.text?.split(" ")?.first() }
}

/**
 * Returns the first view withText finds for this text that is shown; first throws
 * NoSuchElementException when none is.
 */
fun Activity.visible(text: String) = window.decorView.withText(text).first { it.isShown }

/**
 * Idles 500 ms for the pay types, taps the third row, which these tests use for balance, pays, and
 * waits until the pay screen finishes.
 */
fun payByBalance(pay: PayOrderActivity) {
    idleFor(500)
    pay.findViewById<RecyclerView>(R.id.rv).getChildAt(2).performClick()
    pay.findViewById<View>(R.id.btnPay).performClick()
    waitFor { idleFor(500); pay.isFinishing }
}

/**
 * An order placed with the app's create task, as the send-order flow does, optionally with the coupon
 * [couponId]; paid from the balance when [paid].
 */
fun placeOrder(paid: Boolean = true, receiver: String = "李四", couponId: String? = null): OrderBean = runBlocking {
    // Fixed route and coordinates. requestId is a fresh UUID, so each call creates a separate
    // order; the !! fails the test at once if the create task returns null.
    val o = createOrderTask(OrderBean(requestId = UUID.randomUUID().toString(), orderType = 3, distance = 3.78f,
        startAddress = "武林广场", startLatitude = 30.2741, startLongitude = 120.1637, endAddress = "杭州站",
        endLatitude = 30.2440, endLongitude = 120.1820, receiveUserName = receiver, receiveUserPhone = "13900001111",
        orderDiscountDto = couponId?.let { OrderDiscountDto(userCouponId = it) }))!!
    // Only paid orders reach the waiting state; unpaid ones stay in the unpaid tab.
    if (paid) payByWallet(o.orderId!!)
    o
}

/** Moves an order along with the stub server's rider control (rider 张三). */
fun rider(o: OrderBean, action: String) = (URL(TestEnv.baseUrl + "stub/rider").openConnection() as HttpURLConnection).run {
    requestMethod = "POST"; doOutput = true
    // Form-encoded body. The rider name is already percent-encoded, and the phone is the one the
    // detail test expects in the rider info.
    outputStream.use { it.write("orderId=${o.orderId}&action=$action&riderName=%E5%BC%A0%E4%B8%89&riderPhone=13900000000".toByteArray()) }
    // Reading the response body makes the request finish before the helper returns.
    inputStream.use { String(it.readBytes()) }
}

/** Has the stub server's rider control take the order to finished (status 6). */
fun deliver(o: OrderBean) = listOf("accept", "pickup", "deliver").forEach { rider(o, it) }
