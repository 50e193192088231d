/*
 * Drives batch sending on the second tab of the 帮我送 (send for me) screen. Each receiver picked
 * from the address book becomes a priced row with its own coupon. The selected rows are turned
 * into orders for BatchPayOrderActivity, and payment comes from the wallet balance. batchTab gives
 * a merchant with a shop and the batch page, addRow adds one row through AddQuJianAddressActivity,
 * and batchPay stacks both and two rows up to the pay screen. The checked prices, balances and
 * timeouts come from the stub server's data. The arithmetic in the assertions ties them together.
 */
package com.mirorix.trader.order

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.mirorix.common.act.CouponListActivity
import com.mirorix.common.act.PriceStandardActivity
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.vm.WalletVM
import com.mirorix.trader.*
import com.mirorix.trader.ui.address.AddQuJianAddressActivity
import com.mirorix.trader.ui.order.BatchPayOrderActivity
import com.mirorix.trader.ui.order.OrderCostInfoActivity
import com.mirorix.trader.ui.order.SendOrderActivity
import com.mirorix.trader.ui.order.fragment.BatchSendOrderFragment
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.Store
import stubserver.StubServer
import java.math.BigDecimal

/** Batch send on SendOrderActivity's second tab, batch pay by balance, and the cost info screen. */
@RunWith(RobolectricTestRunner::class)
class BatchSendTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    /**
     * Creates the merchant and shop, opens 帮我送 from the drawer and selects tab index 1. The page
     * counts as ready only once the shop name 测试小店 is shown.
     */
    private fun batchTab(phone: String): Pair<SendOrderActivity, View> {
        merchantWithShop(phone)
        val send = fromDrawer<SendOrderActivity>("帮我送")
        send.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val page = send.supportFragmentManager.fragments.first { it is BatchSendOrderFragment }.requireView()
        waitFor { page.shown(R.id.tvShopName) == "测试小店" }
        return send to page
    }

    /** The footer's AddQuJianAddressActivity, "完成" with the book's receiver: the page's [rows]th priced row. */
    private fun addRow(send: SendOrderActivity, page: View, rows: Int = 1): View {
        val rv = page.findViewById<RecyclerView>(R.id.rv)
        rv.scrollToPosition(rows - 1) // the footer row comes into view
        idleFor(100)
        page.withText("+ 添加收件地址").first().performClick()
        val add = launch<AddQuJianAddressActivity>(nextStarted(send)!!)
        pickFromBook(add.window.decorView, R.id.item)
        add.clickText("完成")
        waitFor { rv.adapter!!.itemCount == rows + 1 } // the rows and the footer
        idleFor(500)
        // Checks the count again after half a second, so a second row arriving late would fail
        // here.
        assertEquals(rows + 1, rv.adapter!!.itemCount)
        rv.scrollToPosition(rows - 1)
        idleFor(100)
        // Returns the row's item view at index rows - 1. The footer sits after the rows, at index
        // rows.
        return rv.findViewHolderForAdapterPosition(rows - 1)!!.itemView
    }

    /**
     * Adds two rows, ticks select-all and places the order. It returns the send screen and the pay
     * screen that opens.
     */
    private fun batchPay(phone: String): Pair<SendOrderActivity, BatchPayOrderActivity> {
        val (send, page) = batchTab(phone)
        addRow(send, page)
        addRow(send, page, 2)
        page.findViewById<CheckBox>(R.id.cbAll).isChecked = true
        page.tap(R.id.tvOrder)
        return send to launch(nextStarted(send)!!)
    }

    @Test
    fun aReceiverBecomesAPricedRowWithItsOwnCoupon() {
        val (send, page) = batchTab("13900005301")
        val row = addRow(send, page)
        assertEquals(listOf("¥30.50", "距离: 11.07公里", "共3张优惠券"), listOf(R.id.tv_price, R.id.tv_distance, R.id.tv_coupon_number).map { row.shown(it) })
        row.tap(R.id.tvChooseOrder)
        val pick = nextStarted(send)!!
        // The first row's coupon list is opened with only an empty string to exclude, since no
        // coupon is in use yet.
        assertEquals(listOf(""), pick.getStringArrayListExtra("excludeCouponIds"))
        val coupons = launch<CouponListActivity>(pick)
        waitFor { coupons.has("满20减8元") }
        coupons.rowOf("满20减8元").performClick()
        coupons.tap(R.id.btnConfirm)
        // The 满20减8 coupon takes 8 off the row's 30.50, so the shown price waits for 22.50.
        waitFor { row.shown(R.id.tv_price) == "¥22.50" }
        assertEquals("满20减8", row.shown(R.id.tv_coupon_number))
        // Finds the user's coupon made from template id 2, which the second row's exclusion list
        // must name.
        val used = Store.coupons.first { it.userId == Store.byPhone("13900005301")!!.userId && it.tpl.id == "2" }.id
        addRow(send, page, 2).tap(R.id.tvChooseOrder) // the coupon on the first row is left out of the second's list
        assertEquals(listOf(used, ""), nextStarted(send)!!.getStringArrayListExtra("excludeCouponIds"))
        page.findViewById<CheckBox>(R.id.cbAll).isChecked = true
        // With both rows selected, the total is 22.50 + 30.50 = 53.00.
        assertEquals("53.00", page.shown(R.id.priceTv))
        page.tap(R.id.tvOrder)
        val orders = nextStarted(send)!!.getSerializableExtra("orders") as ArrayList<OrderBean>
        // Each order flattens to its amount and coupon id: the first is 22.50 with the used
        // coupon, the second is 30.50 with none.
        assertEquals(listOf("22.50", used, "30.50", null), orders.flatMap { listOf(it.orderAmount, it.orderDiscountDto?.userCouponId) })
        row.tap(R.id.deleteIv)
        // Deleting the discounted first row leaves only the second row's 30.50 in the total.
        assertEquals("30.50", page.shown(R.id.priceTv))
        idleFor(100)
        // After the delete, the remaining row is at position 0. Deleting it too gives a total of 0
        // and a disabled order button.
        page.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(0)!!.itemView.tap(R.id.deleteIv)
        assertEquals(listOf("0", false), listOf(page.shown(R.id.priceTv), page.findViewById<View>(R.id.tvOrder).isEnabled))
    }

    @Test
    fun batchPayTakesTheTotalFromTheBalanceAndClosesSendOrder() {
        val (send, pay) = batchPay("13900005302")
        // Two rows at 30.50 make the 61.00 due, and the payment timer starts at one minute.
        assertEquals(listOf("61.00", "剩余支付时间：01:00"), listOf(pay.shown(R.id.tvAmount), pay.shown(R.id.countdownTv)))
        // Waits until the wallet shows the 200 balance, so the pay tap is made against a loaded
        // balance.
        waitFor { WalletVM.balance.value == 200f }
        pay.tap(R.id.btnPay)
        waitFor { ShadowToast.getTextOfLatestToast() == "支付成功" }
        val uid = Store.byPhone("13900005302")!!.userId
        assertEquals(listOf(2, 2), Store.orders.values.filter { it.userId == uid }.map { it.status })
        // The balance drops by the total: 200 - 61 = 139.00, and each order gets its own 订单支付
        // (order payment) bill.
        assertEquals("139.00", StubServer.balance("13900005302"))
        assertEquals(2, Store.bills.count { it.userId == uid && it.title == "订单支付" })
        // Both screens are expected to close within three seconds of the payment.
        idleFor(3000)
        assertTrue(pay.isFinishing && send.isFinishing)
    }

    @Test
    fun aShortBalanceIsRefusedAndTheScreenClosesAfterAMinute() {
        val (_, pay) = batchPay("13900005303")
        waitFor { WalletVM.balance.value == 200f }
        // Cuts the balance in Store only. The screen still holds 200, so the first tap reaches the
        // server and is refused with the amount due.
        Store.byPhone("13900005303")!!.balance = BigDecimal("20.00")
        pay.tap(R.id.btnPay)
        waitFor { ShadowToast.getTextOfLatestToast() == "余额不足，请先充值（共需61.00元）" }
        // Reloads the wallet so the app sees the 20 balance.
        WalletVM.getWallet()
        waitFor { WalletVM.balance.value == 20f }
        Thread.sleep(300) // the pay button takes one tap in 300 ms
        pay.tap(R.id.btnPay)
        // This refusal has no amount in its text and is read right after the tap with no wait,
        // once the app knows the balance is 20.
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast())
        // Neither refusal left an order in Store for this phone.
        assertTrue(Store.orders.values.none { it.userPhone == "13900005303" })
        // The 01:00 timer has not run out at 59 seconds, but the screen must be closed by 61
        // seconds.
        idleFor(59_000)
        assertFalse(pay.isFinishing)
        idleFor(2_000)
        assertTrue(pay.isFinishing)
    }

    @Test
    fun aReceiverThatCannotBeLocatedAddsNoRowAndFreesThePage() {
        val (send, page) = batchTab("13900005305")
        // Gives the last receiver an address that cannot be located, so adding it must fail.
        Store.receivers.last().apply { storeAddress = "火星基地"; buildingNumber = "1号" }
        page.withText("+ 添加收件地址").first().performClick()
        val add = launch<AddQuJianAddressActivity>(nextStarted(send)!!)
        pickFromBook(add.window.decorView, R.id.item)
        add.clickText("完成")
        waitFor { toast() == "收件地址解析失败" }
        val batch = send.supportFragmentManager.fragments.first { it is BatchSendOrderFragment } as BatchSendOrderFragment
        // The loading dialog has no parent after the failure, so it is no longer attached and the
        // page is free.
        assertNull(batch.loadingDialog.parent)
        // Only the footer remains: the failed receiver added no row.
        assertEquals(1, page.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
    }

    @Test
    fun costInfoOpensFromTheBatchPageAndShowsItsRows() {
        val (send, page) = batchTab("13900005304")
        page.withText("费用明细").first().performClick()
        val info = launch<OrderCostInfoActivity>(nextStarted(send)!!)
        val rv = info.findViewById<RecyclerView>(R.id.rv)
        waitFor { rv.childCount > 0 }
        // The cost-info list has seven items, and the first row's label is 地址1 (address 1).
        assertEquals(7, rv.adapter!!.itemCount)
        assertEquals("地址1", rv.getChildAt(0).shown(R.id.addressNumTv))
        info.clickText("计价标准")
        assertEquals(PriceStandardActivity::class.java.name, nextStarted(info)!!.component!!.className)
    }
}
