/*
 * Exercises invoicing from the personal center: orders are placed and delivered through the order
 * tests' helpers, hub() walks from MainActivity to InvoiceActivity, and each tab's list is found
 * inside its fragment. ApplyInvoiceActivity is filled and submitted through fill, and results are
 * read from Store's invoices and orders for the logged-in phone. One test fills the history by
 * adding records to Store directly and applies through TicketVM without the screen, to check
 * paging against a known count.
 */
package com.mirorix.trader.invoice

import com.mirorix.trader.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mirorix.common.vm.TicketVM
import com.mirorix.trader.ui.dialog.SubmitSuccessDialog
import com.mirorix.trader.ui.main.MainActivity
import com.mirorix.trader.ui.me.*
import com.mirorix.trader.ui.me.fragment.*
import com.mirorix.trader.order.deliver
import com.mirorix.trader.order.placeOrder
import com.mirorix.trader.wallet.rowText
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.robolectric.shadows.*
import stubserver.*
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class InvoiceTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    /**
     * An order placed and then delivered, which is what makes it invoiceable.
     */
    private fun finished() = placeOrder().also { deliver(it) }
    /**
     * The !! fails the test at once if no user has that phone.
     */
    private fun invoices(phone: String) = Store.invoices.filter { it.uid == Store.byPhone(phone)!!.userId }

    private fun hub(): InvoiceActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.personalCenterIv).performClick()
        main.clickText("发票")
        // launch takes its type from the return type; the Intent is the one the invoice entry
        // started.
        return launch(nextStarted(main)!!)
    }

    /**
     * Finds the single fragment of type F in the hub and the list with that id inside its view;
     * single fails on none or several, and the cast is needed because F has no bound.
     */
    private inline fun <reified F> InvoiceActivity.list(id: Int): RecyclerView =
        supportFragmentManager.fragments.filterIsInstance<F>().single().let { (it as Fragment).requireView().findViewById(id) }

    /**
     * Only tax code and email vary; title and phone are fixed. The sleep is real time and runs on
     * every call, so repeated submits in one test each get through.
     */
    private fun ApplyInvoiceActivity.fill(tax: String, email: String) {
        Thread.sleep(350) // past the submit button's double-tap guard
        findViewById<EditText>(R.id.etTitle).setText("杭州示例商贸有限公司")
        findViewById<EditText>(R.id.etTaxCode).setText(tax)
        findViewById<EditText>(R.id.etPhone).setText("13700000900")
        findViewById<EditText>(R.id.etEmail).setText(email)
        clickText("提交")
    }

    @Test
    fun finishedOrdersSelectedAllAreInvoiced() {
        val phone = "13700000901"
        login(phone)
        val a = finished(); val b = finished()
        placeOrder() // paid but not delivered: not yet invoiceable
        val hub = hub()
        val rv = hub.list<ToInvoiceFragment>(R.id.rv)
        // Only the two delivered orders are listed, the newer one, b, first.
        waitFor { rv.childCount == 2 }
        assertEquals(b.orderAmount, rv.rowText(0, R.id.priceTv))
        hub.findViewById<View>(R.id.allLl).performClick()
        // BigDecimal keeps the amounts' decimal places, so the sum prints as the total label does,
        // e.g. 12.50 + 8.00 = 20.50.
        val sum = BigDecimal(a.orderAmount) + BigDecimal(b.orderAmount)
        // idleFor inside the condition runs the main looper on each poll, so the total can update
        // between checks.
        waitFor { idleFor(50); hub.window.decorView.withText("合计：¥$sum").size == 1 }
        hub.clickText("开票")
        val apply = launch<ApplyInvoiceActivity>(nextStarted(hub)!!)
        assertEquals("$sum", apply.shown(R.id.tvAmount))
        assertEquals("2", apply.shown(R.id.tvOrderCount))
        apply.fill("91330100MA2B3C4D5E", "shop@example.com")
        waitFor { ShadowDialog.getLatestDialog() is SubmitSuccessDialog }
        // The invoice lists the orders as the list showed them, b before a.
        assertEquals(listOf(b.orderId, a.orderId), invoices(phone).single().orderIdList)
        assertEquals("$sum", invoices(phone).single().amount)
        apply.finish()
        // Both orders are now invoiced, so a refresh empties the to-invoice list.
        hub.findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefresh()
        waitFor { idleFor(100); rv.adapter!!.itemCount == 0 }
    }

    @Test
    fun applyNeedsATaxCodeAValidEmailAndTheNetwork() {
        val phone = "13700000902"
        login(phone)
        val o = finished()
        val hub = hub()
        val rv = hub.list<ToInvoiceFragment>(R.id.rv)
        waitFor { rv.childCount == 1 }
        // Tapping the one row selects it; the footer then shows a count of one.
        rv.getChildAt(0).performClick()
        waitFor { idleFor(50); hub.window.decorView.withText("已选1单").size == 1 }
        hub.clickText("开票")
        val apply = launch<ApplyInvoiceActivity>(nextStarted(hub)!!)
        apply.fill("", "shop@example.com")
        // An empty tax code is refused at once, so the toast is read without waiting.
        assertEquals("请填写纳税人识别号", ShadowToast.getTextOfLatestToast())
        apply.fill("91330100MA2B3C4D5E", "shop-at-example")
        waitFor { ShadowToast.getTextOfLatestToast() == "邮箱格式不正确" }
        network(false)
        // With valid fields but no network the submit fails: no success dialog, no invoice, and
        // the order stays uninvoiced.
        apply.fill("91330100MA2B3C4D5E", "shop@example.com")
        settle()
        network(true)
        assertFalse(ShadowDialog.getLatestDialog() is SubmitSuccessDialog)
        assertTrue(invoices(phone).isEmpty())
        assertFalse(Store.orders[o.orderId]!!.invoiced)
    }

    @Test
    fun historyPagesRecordsAndOpensTheDetail() {
        val phone = "13700000903"
        login(phone)
        val uid = Store.byPhone(phone)!!.userId
        // Ten earlier records go straight into Store; it % 9 + 1 gives days 1 to 9, then 1 again
        // for the tenth.
        repeat(10) { Store.invoices += Invoice(Store.id(), "10.00", "旧抬头", 2, 2, "2020-01-0${it % 9 + 1} 10:00:00", "a@b.cn", listOf(), 2, null, null, uid) }
        val o = finished()
        val hub = hub()
        hub.clickText("开票历史")
        val rv = hub.list<InvoiceHistoryFragment>(R.id.rvHistory)
        // The first page holds exactly these ten.
        waitFor { rv.adapter!!.itemCount == 10 }
        val vm = TicketVM()
        // Applies for the finished order through TicketVM directly, without the apply screen.
        vm.apply(o.orderAmount!!, email = "shop@example.com", phone = "13700000900", title = "个人", titleType = 1,
            orderIdList = arrayListOf(o.orderId!!), buyerTaxCode = "91330100MA2B3C4D5E")
        waitFor { vm.applyResult.value == true }
        val refresh = hub.findViewById<SmartRefreshLayout>(R.id.smartRefreshHistory)
        refresh.autoRefresh()
        // After a refresh the first page still has ten rows, now led by the new pending invoice,
        // so one old record moves to the next page.
        waitFor { idleFor(100); rv.adapter!!.itemCount == 10 && rv.rowText(0, R.id.statusTv) == "开票中" }
        refresh.autoLoadMore()
        // Loading more brings that record back, giving 11.
        waitFor { idleFor(100); rv.adapter!!.itemCount == 11 }
        assertEquals("已开票", rv.rowText(1, R.id.statusTv))
        assertEquals("开票中", rv.rowText(0, R.id.statusTv))
        val inner = rv.getChildAt(0).findViewById<RecyclerView>(R.id.rvInnerItemHistory)
        assertEquals(o.orderNo, inner.rowText(0, R.id.tvOrderNo))
        // Tapping an order inside a history row opens the invoice detail, started from the hub.
        inner.getChildAt(0).performClick()
        val info = launch<InvoiceInfoActivity>(nextStarted(hub)!!)
        assertEquals(1, info.window.decorView.withText("发票详情").size)
    }
}
