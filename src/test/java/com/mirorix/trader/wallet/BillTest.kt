/*
 * Tests the two bill lists, balance details and monthly bills, against data put straight into the
 * stub server's Store: a placed order, twenty one-unit payments through Store.move, and one
 * hand-made Bill. Each test opens its list, waits for a first page of 20 rows, forces a load-more
 * to get the rest, filters down to a single row and opens that row's detail screen. The until
 * helper lets the main looper run for 100 ms before each check.
 */
package com.mirorix.trader.wallet

import com.mirorix.trader.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import android.content.Intent
import android.view.*
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.mirorix.common.act.*
import com.mirorix.common.vm.changeOrderStatus
import com.mirorix.common.R as CR
import com.mirorix.trader.order.placeOrder
import com.mirorix.trader.ui.main.MainActivity
import com.mirorix.trader.ui.me.*
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import stubserver.*
import java.math.BigDecimal
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class BillTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    /** Waits while letting the main looper's clock run, for the refresh layout's delayed and animated calls. */
    private fun until(done: () -> Boolean) = waitFor { idleFor(100); done() }

    /**
     * Throws a NullPointerException if the Store has no user for the phone, so login must run
     * first.
     */
    private fun user(phone: String) = Store.byPhone(phone)!!

    /** Twenty small payments through the server's wallet, so the list has a second page. */
    private fun twentyPayments(phone: String) = repeat(20) { Store.move(user(phone), BigDecimal.ONE, false, "订单支付", "订单支付-$it", null, null) }

    @Test
    fun balanceDetailsPageFilterAndOpenABill() {
        val phone = "13700000802"
        login(phone)
        val o = placeOrder()
        runBlocking { changeOrderStatus(o.orderId!!, 7) } // refunded to the balance: money in
        twentyPayments(phone)
        // A bill not made through the balance is left out of the balance details.
        Store.bills += Bill("9.00", Store.bills.last().createTime, Store.bills.last().createTime, "微信支付", "订单支付", "1", "3", "0", user(phone).userId)
        val w = launch<MyWalletActivity>(Intent(RuntimeEnvironment.getApplication(), MyWalletActivity::class.java))
        w.clickText("明细")
        val b = launch<BalanceInfoActivity>(nextStarted(w)!!)
        assertEquals("余额明细", b.shown(R.id.tvTitle))
        until { b.rv().adapter!!.itemCount == 20 }
        assertTrue(b.findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoLoadMore())
        // 22 rows after the load-more: the 20 payments plus two from placing and refunding the
        // order, while the 9.00 bill is left out.
        until { b.rv().adapter!!.itemCount == 22 }
        // Lets the looper run 1.5 s more before the filter changes the list.
        idleFor(1500)
        b.clickText("收入")
        // Both the adapter count and the laid-out child count are checked, because rowText reads a
        // child view, which exists only once the row is bound.
        until { b.rv().adapter!!.itemCount == 1 && b.rv().childCount == 1 }
        // The one income row carries the whole order amount with a + sign.
        assertEquals("+${o.orderAmount}", b.rv().rowText(0, CR.id.amountTv))
        b.rv().getChildAt(0).performClick()
        val d = launch<BillDetailActivity>(nextStarted(b)!!)
        assertEquals("详情", d.shown(R.id.tvTitle))
        assertEquals("+${o.orderAmount}", d.shown(R.id.tvAmount))
        assertEquals("入账金额", d.shown(CR.id.tvT))
        assertEquals(o.orderId, d.shown(R.id.tvOrderNo))
    }

    @Test
    fun monthlyBillsByMonthFromTheDrawer() {
        val phone = "13700000803"
        login(phone)
        placeOrder()
        twentyPayments(phone)
        // A time ten years back on the first of its month, in the form "yyyy-MM-dd HH:mm:ss":
        // LocalDateTime.toString gives "yyyy-MM-ddTHH:mm:ss" plus a fraction, the T becomes a
        // space and substring(0, 19) cuts off the fraction.
        val then = LocalDateTime.now().minusYears(10).withDayOfMonth(1).toString().replace('T', ' ').substring(0, 19)
        Store.bills += Bill("30.00", then, then, "钱包充值", "充值", "0", "3", "1", user(phone).userId)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.personalCenterIv).performClick()
        main.clickText("账单")
        val s = launch<BalanceStatisticsActivity>(nextStarted(main)!!)
        until { s.rv().adapter!!.itemCount == 20 }
        assertTrue(s.findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoLoadMore())
        // 21 rows: the twenty payments plus one from placeOrder, since the ten-year-old bill falls
        // outside the current month.
        until { s.rv().adapter!!.itemCount == 21 }
        s.findViewById<TextView>(R.id.tvMonth).performClick()
        idleFor(500)
        // The first wheel is used as the year wheel.
        val year = s.window.decorView.withType(WheelView::class.java)[0]
        year.currentItem = 0
        // Setting item 0 alone does not notify anyone, so onItemSelected fires the choice as a
        // scroll would; the test expects item 0, the earliest year, to be the bill's year.
        year.onItemSelected()
        s.clickText("确定")
        idleFor(1000)
        // The month label shows "yyyy-MM", the first 7 characters of the bill's time.
        assertEquals(then.substring(0, 7), s.shown(R.id.tvMonth))
        until { s.rv().adapter!!.itemCount == 1 && s.rv().childCount == 1 }
        assertEquals("+30.00", s.rv().rowText(0, CR.id.amountTv))
        s.rv().getChildAt(0).performClick()
        assertEquals(BillDetailActivity::class.java.name, nextStarted(s)!!.component!!.className)
    }
}
