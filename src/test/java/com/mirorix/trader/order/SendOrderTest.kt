/*
 * Tests the send-order flows from the drawer: the 帮我送 screen, with the merchant's shop as sender
 * and a receiver from the address book, and the order form that prices the route. Helpers such as
 * merchantWithShop, fromDrawer, openForm and pickFromBook set up the user and the screens, and
 * dialogs are reached through the latest ShadowDialog. The price test changes goods weight,
 * insurance, tip and coupon in turn and checks the price after each. It ends with the fee
 * breakdown and the order handed to the pay screen.
 */
package com.mirorix.trader.order

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.mirorix.common.R as CR
import com.mirorix.common.act.CouponListActivity
import com.mirorix.common.act.PriceStandardActivity
import com.mirorix.common.bean.CommonAddress
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.vm.AppVM
import com.mirorix.trader.*
import com.mirorix.trader.ui.address.AddQuJianAddressActivity
import com.mirorix.trader.ui.order.SendOrderActivity
import com.mirorix.trader.ui.order.SendOrderInfoActivity
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.Addr
import stubserver.Store

/** Sending one order (帮我送, 帮我取): sender and receiver, the order form and its price estimate. */
@RunWith(RobolectricTestRunner::class)
class SendOrderTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    /**
     * Decor view of the most recently shown dialog, so it must be called right after the tap that
     * opens one.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun sendOrderTakesTheDefaultShopAndAReceiverToTheForm() {
        merchantWithShop("13900005101")
        val send = fromDrawer<SendOrderActivity>("帮我送")
        waitFor { send.shown(R.id.tvShopName) == "测试小店" }
        // Fills the receiver from the address book.
        pickFromBook(send.window.decorView)
        assertEquals("浙江省杭州市滨江区", send.shown(R.id.tvReceiveAddress))
        send.findViewById<EditText>(R.id.etReceiveName).setText("王小五")
        send.findViewById<EditText>(R.id.etReceivePhone).setText("13800003333")
        send.findViewById<CheckBox>(R.id.ivCheck).isChecked = true
        send.tap(R.id.commitTv)
        val next = nextStarted(send)!!
        assertEquals(3, next.getIntExtra("orderType", 0))
        val to = next.getSerializableExtra("receiveAddress") as CommonAddress
        // The receiver carried to the next screen has the typed name, with the book's address and
        // area code.
        assertEquals(listOf("王小五", "浙江省杭州市滨江区", "330108"), listOf(to.contactName, to.storeAddress, to.areaCode))
        // With the checkbox set, the receiver is also saved: the Store gains one with the typed
        // phone and the book's building number.
        waitFor { Store.receivers.any { it.contactPhone == "13800003333" && it.buildingNumber == "江南大道228号星光大道" } }
    }

    @Test
    fun aWrongReceiverPhoneOrNoShopGoesNoFurther() {
        merchantWithShop("13900005102")
        val send = fromDrawer<SendOrderActivity>("帮我送")
        waitFor { send.shown(R.id.tvShopName) == "测试小店" }
        pickFromBook(send.window.decorView)
        // Eleven digits that still fail the phone check.
        send.findViewById<EditText>(R.id.etReceivePhone).setText("12345678901")
        send.tap(R.id.commitTv)
        assertEquals("电话不正确", toast())
        assertNull(nextStarted(send))

        AppVM.logout()
        login("13900005103")
        val noShop = fromDrawer<SendOrderActivity>("帮我送")
        idleFor(500)
        // Without a shop, no sender is set and commit is refused.
        assertEquals("选择取件地址", noShop.shown(R.id.tvSendAddress))
        noShop.tap(R.id.commitTv)
        assertEquals("发件地址不能为空", toast())
        assertNull(nextStarted(noShop))
    }

    @Test
    fun theFormPricesTheRouteAndItsDialogsChangeThePrice() {
        val form = openForm("13900005104")
        fun price(p: String) = waitFor { form.shown(R.id.priceTv) == "¥$p" }
        // Distance of the fixed route openForm sets up.
        assertEquals("11.07公里", form.shown(R.id.tvDistance))
        form.tap(R.id.llGoodInfo)
        val goods = dialog()
        waitFor { goods.findViewById<RecyclerView>(CR.id.goodsTypeRv).adapter?.itemCount == 5 }
        // Weight 12 with the first goods type raises the price to 40.50.
        goods.findViewById<SeekBar>(CR.id.sbWeight).progress = 12
        goods.tap(R.id.confirmTv)
        price("40.50")
        assertEquals("餐饮 12公斤", form.shown(R.id.tvGoodInfo))

        form.tap(R.id.llRemark)
        dialog().run { findViewById<EditText>(R.id.remarkEt).setText("放门口"); tap(R.id.confirmTv) }
        assertEquals("放门口", form.shown(R.id.tvOrderRemark))
        form.tap(R.id.tvSendTime)
        dialog().tap(R.id.confirmTv)
        assertEquals("立即出发", form.shown(R.id.tvSendTime))
        form.tap(R.id.tvSendTime)
        dialog().run {
            fun pick(wheel: Int, item: Int) = findViewById<WheelView>(wheel).run { currentItem = item; onItemSelected() }
            pick(CR.id.dayWV, 1); pick(CR.id.dayWV, 0) // tomorrow and back to today's leave-now
            pick(CR.id.hourWV, 1); pick(CR.id.hourWV, 0) // this hour and back
            pick(CR.id.minWV, 0) // leave-now's one blank minute
            tap(R.id.confirmTv)
        }
        assertEquals("立即出发", form.shown(R.id.tvSendTime))

        form.tap(R.id.rlGoodPriceInsure)
        val insured = dialog()
        insured.findViewById<EditText>(CR.id.numEt).setText("500")
        idleFor(700)
        // Insuring 500 gives a 5.00 fee, so 40.50 becomes 45.50; the 700 ms idle lets the fee
        // update after typing.
        waitFor { insured.shown(CR.id.tvPrice) == "5.00元" }
        insured.findViewById<CheckBox>(R.id.ivCheck).isChecked = true
        insured.tap(R.id.confirmTv)
        price("45.50")

        form.tap(R.id.rlTip)
        idleFor(100)
        // A 10 tip takes the price to 55.50, and the 满20减8 coupon then takes 8 off, to 47.50.
        form.rowOf("￥10").performClick()
        form.tap(R.id.confirmTv)
        price("55.50")

        waitFor { form.shown(R.id.tvCouponCount) == "3张优惠券" }
        form.tap(R.id.tvCouponCount)
        val coupons = launch<CouponListActivity>(nextStarted(form)!!)
        waitFor { coupons.has("满20减8元") }
        coupons.rowOf("满20减8元").performClick()
        coupons.tap(R.id.btnConfirm)
        price("47.50")
        assertEquals("满20减8", form.shown(R.id.tvCouponCount))

        form.tap(R.id.tvFeeDetail)
        val fee = dialog()
        // Breakdown: 40.50 distance + 5.00 insurance + 10 tip − 8.00 discount = 47.50.
        assertEquals(listOf("40.50元", "5.00元", "10元", "8.00元", "47.50元"), listOf(R.id.tvDistanceAmount,
            CR.id.tvEnsurePriceFee, R.id.tvTips, CR.id.tvDiscount, R.id.priceTv).map { fee.shown(it) })
        fee.tap(CR.id.priceStandardTv)
        // The standard screen's intent is taken from the form activity, though the tap was in its
        // dialog.
        val standard = launch<PriceStandardActivity>(nextStarted(form)!!)
        waitFor { standard.shown(CR.id.tvStartPrice) == "8.00元" }
        assertEquals("起步价（包含3公里内）", standard.shown(CR.id.tvStart))
        assertEquals(4, standard.findViewById<RecyclerView>(CR.id.rvDistance).adapter!!.itemCount)
        fee.tap(CR.id.tvOk)
        // tvOk starts the pay screen with an order built from every choice: tip and goods value as
        // the typed strings, and weight as an int.
        val order = nextStarted(form)!!.getSerializableExtra("order_params") as OrderBean
        assertEquals(listOf("47.50", "10", "500", "放门口", 12), listOf(order.orderAmount, order.tip, order.mountGoods, order.remark, order.weight))
    }

    @Test
    fun helpPickIsTheSameFormWithTheShopAsReceiver() {
        merchantWithShop("13900005106")
        val form = fromDrawer<SendOrderInfoActivity>("帮我取")
        // For 帮我取 the shop is the receiver, and the sender is picked afterwards.
        waitFor { form.shown(R.id.tvReceiveAddress).contains("测试小店") }
        settle()
        assertNotEquals("收件地址解析失败", toast()) // the pickup address is not chosen yet
        form.tap(R.id.tvSendAddress)
        val pick = nextStarted(form)!!
        // The address screen opens with the title 取件地址.
        assertEquals("取件地址", pick.getStringExtra("title"))
        val add = launch<AddQuJianAddressActivity>(pick)
        pickFromBook(add.window.decorView, R.id.item)
        add.clickText("完成")
        // Once the pickup address is set, the route is priced at 30.50.
        waitFor { form.shown(R.id.priceTv) == "¥30.50" }
        assertEquals("帮我取", form.shown(R.id.tvTitle))
        assertEquals("江南大道228号星光大道", form.shown(R.id.tvSendAddress).lines()[0])
    }

    @Test
    fun anUnknownAddressAndOutOfRangeValuesAreRefused() {
        merchantWithShop("13900005107")
        // An address with no known location cannot be resolved, so a toast shows and submit is
        // disabled.
        val lost = launch<SendOrderInfoActivity>(Intent(RuntimeEnvironment.getApplication(), SendOrderInfoActivity::class.java)
            .putExtra("orderType", 3).putExtra("receiveAddress", CommonAddress(contactName = "王五", storeAddress = "火星基地", buildingNumber = "1号")))
        waitFor { toast() == "收件地址解析失败" }
        assertFalse(lost.findViewById<View>(R.id.tvSubmit).isEnabled)

        val form = openForm("13900005108")
        form.tap(R.id.rlGoodPriceInsure)
        val insured = dialog()
        // 3001 is above the 3000 limit, and confirming without the agreement checked is also
        // refused.
        insured.findViewById<EditText>(CR.id.numEt).setText("3001")
        idleFor(700)
        assertEquals("金额需要在2-3000元", toast())
        insured.tap(R.id.confirmTv)
        assertEquals("请阅读并勾选保价协议", toast())
        form.tap(R.id.rlTip)
        idleFor(100)
        // 120 is above the 100 tip limit, and the price stays 30.50.
        form.findViewById<EditText>(CR.id.numEt).setText("120")
        form.tap(R.id.confirmTv)
        assertEquals("小费金额不能大于100", toast())
        assertEquals("¥30.50", form.shown(R.id.priceTv))
        form.rowOf("不加了").performClick()
        form.tap(R.id.confirmTv)
        waitFor { !form.has("不加了") } // no tip is a choice the dialog takes
        // Choosing no tip leaves a zero tip on the form.
        assertEquals("0元", form.shown(R.id.tvTips))
    }

    @Test
    fun aReceiverTappedRightAfterADeleteIsTheOneTaken() {
        merchantWithShop("13900005109")
        // A second receiver is put straight into the Store, so the list shows two rows.
        Store.receivers += Addr(Store.id(), null, "赵六", "13800002222", "浙江省杭州市上城区", Store.byPhone("13900005109")!!.userId,
            "解放路1号", 2, 0, "30.2500", "120.1700", "330000", "330100", "330102")
        val send = fromDrawer<SendOrderActivity>("帮我送")
        val rv = send.findViewById<RecyclerView>(R.id.rv)
        waitFor { rv.childCount == 2 }
        // The second row's item is captured before the delete changes the adapter.
        val kept = (rv.adapter as BaseQuickAdapter<*, *>).getItem(1) as CommonAddress
        val second = rv.getChildAt(1)
        rv.getChildAt(0).tap(R.id.deleteFl)
        // The old second row's view is tapped right after the first row is deleted; the form must
        // take that row's address.
        second.performClick()
        assertEquals(kept.storeAddress, send.shown(R.id.tvReceiveAddress))
    }

    @Test
    fun aRecreatedSendScreenStillCommits() {
        merchantWithShop("13900005110")
        // recreate rebuilds the activity before any action; the new instance must still load the
        // shop and commit with order type 3.
        val send = Robolectric.buildActivity(SendOrderActivity::class.java).setup().recreate().get()
        waitFor { send.shown(R.id.tvShopName) == "测试小店" }
        pickFromBook(send.window.decorView)
        send.tap(R.id.commitTv)
        assertEquals(3, nextStarted(send)!!.getIntExtra("orderType", 0))
    }
}
