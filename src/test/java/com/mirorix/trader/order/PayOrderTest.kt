/*
 * Tests the pay screen reached from the send-order form. payScreen opens the form for a phone,
 * sets that user's balance in the Store, submits, and builds the pay activity from the intent the
 * form started. Each test then pays by balance, by WeChat or Alipay, or not at all, and checks the
 * order, the balance and the bills in the Store. The last test starts from an open order in the
 * main list and answers the WeChat result through the pay_status event bus.
 */
package com.mirorix.trader.order

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.livedata.StateLiveData.State
import com.mirorix.common.R as CR
import com.mirorix.common.act.PayOrderActivity
import com.mirorix.trader.*
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store
import stubserver.StubServer
import java.math.BigDecimal

/** Paying a new order from the send-order form: balance, WeChat and Alipay, and the 15-minute countdown. */
@RunWith(RobolectricTestRunner::class)
class PayOrderTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    private fun payScreen(phone: String, balance: String = "200.00") = openForm(phone).let { form ->
        Store.byPhone(phone)!!.balance = BigDecimal(balance)
        form.tap(R.id.tvSubmit)
        form to Robolectric.buildActivity(PayOrderActivity::class.java, nextStarted(form)).setup()
    }

    /**
     * single fails unless exactly one order in the Store belongs to this phone.
     */
    private fun order(phone: String) = Store.orders.values.single { it.userPhone == phone }

    private fun PayOrderActivity.payByBalance() {
        // Waits for the balance row, then selects it and pays.
        waitFor { has("余额支付 ( ￥200.00 )") }
        rowOf("余额支付 ( ￥200.00 )").performClick()
        tap(CR.id.btnPay)
    }

    @Test
    fun balancePayCreatesThePaidOrderAndClosesTheForms() {
        val (form, ctl) = payScreen("13900005201")
        val pay = ctl.get()
        assertTrue(pay.has("30.50"))
        pay.payByBalance()
        waitFor { toast() == "支付成功" }
        val o = order("13900005201")
        // Paid by balance: status 2, trade type 9 and 30.50. The balance drops from 200.00 to
        // 169.50, and a 订单支付 bill is recorded for the order.
        assertEquals(listOf(2, 9, "30.50"), listOf(o.status, o.tradeType, o.orderAmount))
        assertEquals("169.50", StubServer.balance("13900005201"))
        assertTrue(Store.bills.any { it.orderId == o.orderId && it.amount == "30.50" && it.title == "订单支付" })
        idleFor(3000)
        // After the 3 s idle, both the pay screen and the form have closed.
        assertTrue(pay.isFinishing && form.isFinishing)
    }

    @Test
    fun weChatAndAlipayCannotCompleteSoTheOrderStaysUnpaid() {
        val (form, ctl) = payScreen("13900005202")
        val pay = ctl.get()
        pay.tap(CR.id.btnPay) // WeChat, the first pay type
        waitFor { pay.orderVM.createOrder.state.value == State.Success }
        // Choosing WeChat creates the order unpaid, with status 1 and trade type 3.
        assertEquals(listOf(1, 3), order("13900005202").let { listOf(it.status, it.tradeType) })
        pay.rowOf("支付宝支付").performClick()
        Thread.sleep(300) // the pay button takes one tap in 300 ms
        pay.tap(CR.id.btnPay)
        waitFor(30) { form.isFinishing } // Alipay's result: not paid
        idleFor(3000)
        assertEquals(1, order("13900005202").status)
        assertFalse(toast() == "支付成功" || pay.isFinishing)
        assertEquals("200.00", StubServer.balance("13900005202"))
    }

    @Test
    fun theCountdownClosesTheUnpaidOrder() {
        val (_, ctl) = payScreen("13900005203")
        val pay = ctl.get()
        // The countdown starts near 15 minutes; the pattern also accepts 14:xx in case time has
        // passed.
        assertTrue(pay.shown(CR.id.countdownTv).matches(Regex("剩余支付时间：1[45]:\\d\\d")))
        pay.tap(CR.id.btnPay)
        waitFor { pay.orderVM.createOrder.state.value == State.Success }
        ctl.pause().resume() // back from WeChat
        // Fourteen idle minutes leave the order open. Further 30 s steps end the countdown, after
        // which the Store holds status 7 and the screen closes.
        idleFor(14 * 60 * 1000L)
        assertEquals(1, order("13900005203").status)
        waitFor { idleFor(30_000); order("13900005203").status == 7 && pay.isFinishing }
    }

    @Test
    fun aShortBalanceIsRefusedAndTheOrderStaysUnpaid() {
        val (_, ctl) = payScreen("13900005204", "10.00")
        val pay = ctl.get()
        pay.payByBalance()
        // 10.00 is below the 30.50 order, so the payment is refused, the balance is unchanged and
        // the screen stays open.
        waitFor { toast() == "余额不足，请先充值" }
        assertEquals(1, order("13900005204").status)
        assertEquals("10.00", StubServer.balance("13900005204"))
        assertFalse(pay.isFinishing)
    }

    @Test
    fun anOpenOrderPaidInTheWeChatAppIsReportedPaid() {
        login("13900005205")
        placeOrder(false)
        val main = openMain()
        waitFor { main.window.decorView.withText("去支付").any { it.isShown } }
        main.visible("去支付").performClick()
        val pay = launch<PayOrderActivity>(nextStarted(main)!!)
        idleFor(500)
        pay.tap(CR.id.btnPay) // WeChat, the first pay type
        waitFor { pay.orderVM.payParam.state.value == State.Success }
        LiveEventBus.get<Int>("pay_status").post(0) // the WeChat app's answer: paid
        waitFor { toast() == "支付成功" }
    }
}
