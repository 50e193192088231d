/*
 * Tests the wallet, recharge and payment screens for one fixed phone number, comparing shown
 * balances with StubServer.balance. The internal helpers rv and rowText are declared here and also
 * used by the bill and coupon tests in this package. A recharge is followed from the amount choice
 * through RechargeActivity to PayOrderActivity, whose Intent carries the amount as
 * recharge_amount. After payment is confirmed, the balance must stay the same and neither screen
 * may finish.
 */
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
import com.mirorix.trader.ui.main.MainActivity
import com.mirorix.trader.ui.me.MyWalletActivity
import org.robolectric.shadows.*
import stubserver.*

internal fun Activity.rv(id: Int = R.id.rv): RecyclerView = findViewById(id)
/**
 * Reads a laid-out child, not an adapter position, so the row must already be bound; throws a
 * NullPointerException if the row has no view with that id.
 */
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
        // The main screen shows the balance with a ¥ sign.
        waitFor { main.shown(R.id.tvBalance) == "¥${StubServer.balance(phone)}" }
        main.findViewById<View>(R.id.personalCenterIv).performClick()
        main.clickText("我的钱包")
        return launch(nextStarted(main)!!)
    }

    @Test
    fun walletShowsBalanceAndOpensDetails() {
        val w = wallet()
        // The wallet screen shows the same balance without the ¥ sign.
        waitFor { w.shown(R.id.tvBalance) == StubServer.balance(phone) }
        w.clickText("明细")
        assertEquals(BalanceInfoActivity::class.java.name, nextStarted(w)!!.component!!.className)
    }

    @Test
    fun rechargeGoesThroughPayAndStaysUnpaidByWeChat() {
        val w = wallet()
        val before = StubServer.balance(phone)
        w.clickText("充值")
        // Recharge first shows a dialog, and its confirm must be clicked before RechargeActivity
        // is started.
        ShadowDialog.getLatestDialog().findViewById<View>(CR.id.confirmTv).performClick()
        val r = launch<RechargeActivity>(nextStarted(w)!!)
        // Four rows: fixed amounts first (100, then 200) and a custom-amount row at index 3.
        waitFor { r.rv().childCount == 4 }
        assertEquals("100", r.rv().rowText(0, CR.id.priceTv))
        assertEquals("赠送优惠券 x2", r.rv().rowText(0, CR.id.remarkTv))
        r.rv().getChildAt(1).performClick()
        waitFor { r.shown(CR.id.tvAmount) == "200" }
        r.clickText("立即充值")
        val payIntent = nextStarted(r)!!
        assertEquals("200", payIntent.getStringExtra("recharge_amount"))
        val pay = launch<PayOrderActivity>(payIntent)
        waitFor { pay.rv().childCount == 2 } // no balance row for a recharge
        pay.clickText("确认支付")
        // After the recharge result arrives, the looper runs 500 ms more before checking that
        // nothing changed.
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
        // With no amount chosen, the button shows a toast and starts nothing.
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast())
        r.rv().getChildAt(3).performClick()
        waitFor { r.rv().getChildAt(3).findViewById<View>(CR.id.customAmountEt).isShown }
        // Typed text becomes tvAmount and is passed on as recharge_amount.
        r.rv().getChildAt(3).findViewById<EditText>(CR.id.customAmountEt).setText("66")
        waitFor { r.shown(CR.id.tvAmount) == "66" }
        r.clickText("立即充值")
        assertEquals("66", nextStarted(r)!!.getStringExtra("recharge_amount"))
    }

    @Test
    fun balanceRowOfferedForOrdersLinksToRecharge() {
        login(phone)
        val pay = launch<PayOrderActivity>(Intent(RuntimeEnvironment.getApplication(), PayOrderActivity::class.java)
            .putExtra("payFrom", PayFrom.Order).putExtra("order_params", OrderBean(orderAmount = "12.00")))
        // An order payment gets three rows, the third being the balance row with its recharge
        // link.
        waitFor { pay.rv().childCount == 3 }
        pay.rv().getChildAt(2).findViewById<View>(CR.id.goRecharge).performClick()
        assertEquals(RechargeActivity::class.java.name, nextStarted(pay)!!.component!!.className)
    }
}
