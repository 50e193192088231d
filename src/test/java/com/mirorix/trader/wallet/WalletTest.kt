package com.mirorix.trader.wallet

import com.mirorix.trader.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.mirorix.common.act.*
import com.mirorix.common.bean.*
import com.mirorix.common.vm.*
import com.mirorix.common.R as CR
import com.mirorix.trader.order.rider
import com.mirorix.trader.ui.main.MainActivity
import com.mirorix.trader.ui.me.MyWalletActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.*
import stubserver.*
import java.util.UUID

/** Places an order through the app's create task and pays it from the balance, optionally with a coupon. */
internal fun paidOrder(couponId: String? = null): OrderBean = runBlocking {
    val o = createOrderTask(OrderBean(requestId = UUID.randomUUID().toString(), orderType = 3, startAddress = "武林广场",
        startLatitude = 30.2741, startLongitude = 120.1637, endAddress = "杭州站", endLatitude = 30.2440, endLongitude = 120.1820,
        receiveUserName = "李四", receiveUserPhone = "13900001111", orderDiscountDto = couponId?.let { OrderDiscountDto(userCouponId = it) }))!!
    payByWallet(o.orderId!!)
    o.copy(orderAmount = Store.orders[o.orderId]!!.orderAmount)
}

/** Has the stub server's rider control take the order to finished (status 6). */
internal fun deliver(o: OrderBean) = listOf("accept", "pickup", "deliver").forEach { rider(o, it) }

internal fun Activity.rv(id: Int = R.id.rv): RecyclerView = findViewById(id)
internal fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
internal fun RecyclerView.rowText(i: Int, id: Int) = getChildAt(i).findViewById<TextView>(id).text.toString()

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    private val phone = "13700000801"

    private fun wallet(): MyWalletActivity {
        login(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.text(R.id.tvBalance) == "¥${StubServer.balance(phone)}" }
        main.findViewById<View>(R.id.personalCenterIv).performClick()
        main.clickText("我的钱包")
        return launch(nextStarted(main)!!)
    }

    @Test
    fun walletShowsBalanceAndOpensDetails() {
        val w = wallet()
        waitFor { w.text(R.id.tvBalance) == StubServer.balance(phone) }
        w.clickText("明细")
        assertEquals(BalanceInfoActivity::class.java.name, nextStarted(w)!!.component!!.className)
    }

    @Test
    fun rechargeGoesThroughPayAndStaysUnpaidByWeChat() {
        val w = wallet()
        val before = StubServer.balance(phone)
        w.clickText("充值")
        ShadowDialog.getLatestDialog().findViewById<View>(CR.id.confirmTv).performClick()
        val r = launch<RechargeActivity>(nextStarted(w)!!)
        waitFor { r.rv().childCount == 4 }
        assertEquals("100", r.rv().rowText(0, CR.id.priceTv))
        assertEquals("赠送优惠券 x2", r.rv().rowText(0, CR.id.remarkTv))
        r.rv().getChildAt(1).performClick()
        waitFor { r.text(CR.id.tvAmount) == "200" }
        r.clickText("立即充值")
        val payIntent = nextStarted(r)!!
        assertEquals("200", payIntent.getStringExtra("recharge_amount"))
        val pay = launch<PayOrderActivity>(payIntent)
        waitFor { pay.rv().childCount == 2 } // no balance row for a recharge
        pay.clickText("确认支付")
        waitFor { pay.orderVM.rechargeResult.value != null }
        idleFor(500)
        assertEquals(before, StubServer.balance(phone))
        assertFalse(pay.isFinishing || r.isFinishing)
    }

    @Test
    fun rechargeNeedsAnAmountAndTakesACustomOne() {
        login(phone)
        val r = launch<RechargeActivity>(Intent(RuntimeEnvironment.getApplication(), RechargeActivity::class.java))
        waitFor { r.rv().childCount == 4 }
        r.clickText("立即充值")
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast())
        r.rv().getChildAt(3).performClick()
        waitFor { r.rv().getChildAt(3).findViewById<View>(CR.id.customAmountEt).isShown }
        r.rv().getChildAt(3).findViewById<EditText>(CR.id.customAmountEt).setText("66")
        waitFor { r.text(CR.id.tvAmount) == "66" }
        r.clickText("立即充值")
        assertEquals("66", nextStarted(r)!!.getStringExtra("recharge_amount"))
    }

    @Test
    fun balanceRowOfferedForOrdersLinksToRecharge() {
        login(phone)
        val pay = launch<PayOrderActivity>(Intent(RuntimeEnvironment.getApplication(), PayOrderActivity::class.java)
            .putExtra("payFrom", PayFrom.Order).putExtra("order_params", OrderBean(orderAmount = "12.00")))
        waitFor { pay.rv().childCount == 3 }
        pay.rv().getChildAt(2).findViewById<View>(CR.id.goRecharge).performClick()
        assertEquals(RechargeActivity::class.java.name, nextStarted(pay)!!.component!!.className)
    }
}
