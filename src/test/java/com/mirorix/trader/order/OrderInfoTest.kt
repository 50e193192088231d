/*
 * Drives the order detail screen against the stub server. Each test logs in with its own phone
 * number, places an order through the shared helpers and opens OrderInfoActivity for it. It then
 * moves the order along with the rider control or through the screen's dialogs. Assertions read
 * both the screen's text and the stub server's Store, so each action is checked on both sides. The
 * info helper blocks until the detail has loaded, so tests can read fields right after it returns.
 */
package com.mirorix.trader.order

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.amap.api.maps.MapView
import com.blankj.utilcode.util.ClipboardUtils
import com.google.android.material.tabs.TabLayout
import com.mirorix.common.act.PayFrom
import com.mirorix.common.bean.OrderBean
import com.mirorix.trader.*
import com.mirorix.trader.R
import com.mirorix.common.R as CR
import com.mirorix.trader.ui.order.OrderInfoActivity
import com.mirorix.trader.ui.order.SendOrderInfoActivity
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** The order detail screen: fields, polling, rider tracking, cancel, tip, receiver and order again. */
@RunWith(RobolectricTestRunner::class)
class OrderInfoTest {
    companion object {
        /**
         * Reads TestEnv.baseUrl before any test of the class runs, so whatever that property does
         * on first use happens before the first request.
         */
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    /**
     * Opens the detail with the order's orderId and orderNo and waits until orderDetail holds a
     * value; without this wait, reads of the fields could run before the detail arrives.
     */
    private fun info(o: OrderBean): OrderInfoActivity = launch<OrderInfoActivity>(
        Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity::class.java).putExtra("orderId", o.orderId).putExtra("orderNo", o.orderNo)
    ).also { a -> waitFor { a.orderVM.orderDetail.value != null } }

    /**
     * Searches the whole window tree from the decor view; the tests use it for the common module's
     * input ids numEt, etName and etPhone.
     */
    private fun OrderInfoActivity.edit(id: Int) = window.decorView.findViewById<EditText>(id)

    /**
     * Returns the labels of the shown action buttons in this fixed order and skips hidden ones. A
     * waiting order gives cancel, change receiver and add tip; a delivered one gives only 再来一单.
     */
    private fun OrderInfoActivity.buttons() = listOf(R.id.btnCancel, R.id.btnChangeOrder, R.id.btnAddTip, R.id.btnOrderAgain, R.id.btnPay)
        .filter { findViewById<View>(it).isShown }.map { shown(it) }

    @Test
    fun detailShowsTheOrderAndFollowsTheRider() {
        // No other test here uses this phone number.
        login("13700000711")
        val o = placeOrder()
        val a = info(o)
        assertEquals("待接单", a.shown(R.id.tvStatus))
        // The pickup address, receiver and phone come from placeOrder's defaults; the pay type
        // reads as balance because placeOrder pays from the wallet unless told not to.
        assertEquals(listOf("武林广场", "李四 13900001111", "¥${o.orderAmount}", o.orderNo, "余额支付", "帮我送"),
            listOf(R.id.pickAddressTv, R.id.receivePhoneTv, R.id.tvPayAmount, R.id.tvOrderNo, R.id.tvTradeType, R.id.tvOrderType).map { a.shown(it) })
        assertEquals(listOf("取消订单", "修改收件人", "加小费"), a.buttons())
        // The rider control changes the order only on the stub server. The screen must notice it
        // on its own, so the wait keeps idling the looper until the marker and the new status
        // appear.
        rider(o, "accept")
        waitFor { idleFor(1000); a.runnerMarker != null && a.shown(R.id.tvStatus) == "骑士已接单" }
        assertEquals("骑手信息：张三    13900000000", a.shown(R.id.tvRunnerInfo))
        // The rider's route must have been fetched, with at least four points.
        assertTrue(a.tencentMapVM.route.value!!.polyline!!.size >= 4)

        val map = a.findViewById<MapView>(R.id.map)
        // Projects the rider marker's map position to screen pixels, so the down and up events
        // land two pixels above that point.
        val p = map.map.projection.toScreenLocation(a.runnerMarker!!.position)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            map.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), it, p.x.toFloat(), p.y - 2f, 0))
        }
        idleFor(500)
        // Tapping the marker shows the '已接单,待取货' text in the color given here.
        assertEquals(0xFFFF6400.toInt(), (a.visible("已接单,待取货") as TextView).currentTextColor)

        // 复制 puts the order number on the clipboard.
        a.clickText("复制")
        assertEquals(o.orderNo, ClipboardUtils.getText().toString())
        // CALL_PHONE is granted first so the tap on the rider info can start the tel: intent. That
        // intent is looked up on this activity first and, failing that, on whatever was started
        // last.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        a.findViewById<View>(R.id.tvRunnerInfo).performClick()
        waitFor { idleFor(200); (nextStarted(a) ?: nextStarted())?.data?.toString() == "tel:13900000000" }

        // After pickup and delivery, 再来一单 is the only action left.
        rider(o, "pickup"); rider(o, "deliver")
        waitFor { idleFor(1000); a.shown(R.id.tvStatus) == "物品已送达" }
        assertEquals(listOf("再来一单"), a.buttons())
    }

    @Test
    fun cancelAsksFirstThenCancelsAndTheListsReload() {
        login("13700000712")
        val o = placeOrder()
        val main = openMain()
        // Tab 1 lists the paid order that is waiting for a rider.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        waitFor { rows(main, 1) == listOf("李四") }
        page(main, 1).getChildAt(0).performClick()
        // Robolectric only records the intent from the row tap, so the test launches the detail
        // itself.
        val a = launch<OrderInfoActivity>(nextStarted(main)!!)
        waitFor { a.shown(R.id.tvStatus) == "待接单" }
        a.clickText("取消订单")
        // The confirm dialog is searched for only after this idle, once its 确定 is shown.
        idleFor(500)
        a.visible("你确定要取消订单吗？")
        a.visible("确定").performClick()
        waitFor { a.shown(R.id.tvStatus) == "已取消" }
        // The Store holds status 7 for the cancelled order. The main list, reloading without
        // further input, then drops the row.
        assertEquals(7, Store.orders[o.orderId]!!.status)
        waitFor { rows(main, 1).isEmpty() }
    }

    @Test
    fun cancelAfterPickupIsRefused() {
        login("13700000713")
        // Accept then pickup takes the order past where cancelling is allowed: the server refuses,
        // a toast explains, and the Store keeps status 4.
        val o = placeOrder().also { rider(it, "accept"); rider(it, "pickup") }
        val a = info(o)
        a.clickText("取消订单")
        idleFor(500)
        a.visible("确定").performClick()
        waitFor { toast() == "骑手已取件，无法取消订单" }
        assertEquals("骑士已取件", a.shown(R.id.tvStatus))
        assertEquals(4, Store.orders[o.orderId]!!.status)
    }

    @Test
    fun tipIsPaidAndShownOnTheOrder() {
        login("13700000714")
        val o = placeOrder()
        val a = info(o)
        a.clickText("加小费")
        idleFor(500)
        // Picks the 5 preset. Confirming starts the pay screen with payFrom AddTip rather than
        // changing the order, so the tip shows only after balance payment finishes.
        a.clickText("￥5")
        a.visible("确定").performClick()
        idleFor(1000)
        val pay = nextStarted(a)!!
        assertEquals(PayFrom.AddTip, pay.getSerializableExtra("payFrom"))
        payByBalance(launch(pay))
        waitFor { a.shown(R.id.tvTips) == "¥5.00" }
        // The Store keeps the tip as a two-decimal string.
        assertEquals("5.00", Store.orders[o.orderId]!!.tip)
    }

    @Test
    fun tipDialogRefusesEmptyAndTooLargeAmounts() {
        login("13700000715")
        val a = info(placeOrder())
        a.clickText("加小费")
        idleFor(500)
        // An empty amount is refused first. Then 150 is over the 100 limit, and neither case
        // starts a payment.
        a.visible("确定").performClick()
        assertEquals("小费金额不能为空", toast())
        a.edit(CR.id.numEt).setText("150")
        a.visible("确定").performClick()
        idleFor(1000)
        assertEquals("小费金额不能大于100", toast())
        assertNull(nextStarted(a))
    }

    @Test
    fun receiverIsChanged() {
        login("13700000716")
        val o = placeOrder()
        val a = info(o)
        a.clickText("修改收件人")
        idleFor(500)
        val name = a.edit(CR.id.etName)
        // The dialog is prefilled with the current receiver name.
        assertEquals("李四", name.text.toString())
        name.setText("赵六")
        a.edit(CR.id.etPhone).setText("13911112222")
        a.visible("确定").performClick()
        waitFor { a.shown(R.id.receivePhoneTv) == "赵六 13911112222" }
        assertEquals("赵六", Store.orders[o.orderId]!!.receiveUserName)
    }

    @Test
    fun receiverNeedsANameAndAGoodPhone() {
        login("13700000717")
        val o = placeOrder()
        val a = info(o)
        a.clickText("修改收件人")
        idleFor(500)
        a.edit(CR.id.etName).setText("")
        a.visible("确定").performClick()
        assertEquals("姓名不能为空", toast())
        Thread.sleep(400) // a second tap within 300 ms is ignored
        a.edit(CR.id.etName).setText("赵六")
        a.edit(CR.id.etPhone).setText("1391111")
        a.visible("确定").performClick()
        // The phone is checked after the name, and a seven-digit number fails. The Store keeps the
        // old receiver.
        waitFor { toast() == "收件人电话格式不正确" }
        assertEquals("李四", Store.orders[o.orderId]!!.receiveUserName)
    }

    @Test
    fun orderAgainOpensSendingWithTheOrdersAddresses() {
        login("13700000718")
        // A distinct receiver name lets the new form be traced to this order; the order is
        // delivered so 再来一单 is offered.
        val o = placeOrder(receiver = "庚七").also { deliver(it) }
        val a = info(o)
        a.clickText("再来一单")
        val s = launch<SendOrderInfoActivity>(nextStarted(a)!!)
        waitFor { s.findViewById<TextView>(R.id.tvReceiveAddress).text.contains("庚七") }
        assertTrue(s.findViewById<TextView>(R.id.tvSendAddress).text.startsWith("武林广场"))
        assertTrue(s.findViewById<TextView>(R.id.tvReceiveAddress).text.contains("杭州站"))
    }
}
