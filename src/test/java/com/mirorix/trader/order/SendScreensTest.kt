/*
 * Robolectric tests that walk from a start screen through taps and clicks to the order explanation
 * screens and to the order screen reached from AddOrderDialog. Each step is checked by the Intent
 * the current activity asked to start next, and that Intent is then launched to go on. The
 * companion's @BeforeClass reads TestEnv.baseUrl once, before any test in the class, for the side
 * effects of that read.
 */
package com.mirorix.trader.order

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.mirorix.trader.*
import com.mirorix.trader.ui.dialog.AddOrderDialog
import com.mirorix.trader.ui.main.MainActivity
import com.mirorix.trader.ui.order.*
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The explanation screens, and the first-generation order screen that AddOrderDialog opens. */
@RunWith(RobolectricTestRunner::class)
class SendScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    /**
     * Class name of the activity this one last asked to start; either !! throws a
     * NullPointerException if nothing was started or the Intent has no component.
     */
    private fun Activity.next() = nextStarted(this)!!.component!!.className

    /** The screen that AddOrderDialog's [button] opens over the main screen. */
    private fun <T : Activity> fromAddOrderDialog(button: Int): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AddOrderDialog(main).show()
        // The button is looked up in the latest dialog's decor view, so this dialog must be the
        // last one shown.
        ShadowDialog.getLatestDialog().window!!.decorView.tap(button)
        // A tap on either option must dismiss the dialog before the next screen opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The started Intent is read from main because the dialog was built on it.
        return launch(nextStarted(main)!!)
    }

    @Test
    fun explanationScreensShowTheirContent() {
        // openForm runs the whole send flow first, so the 说明 link is checked on the priced form.
        val form = openForm("13900005401")
        form.clickText("说明")
        val code = launch<GoodsCodeExplainActivity>(nextStarted(form)!!)
        assertTrue(code.shown(R.id.tvTitle) == "收货码说明" && code.has("什么是收货码？"))
        val notes = fromAddOrderDialog<UsageNotesActivity>(R.id.otherOrderTv)
        assertTrue(notes.shown(R.id.tvTitle) == "使用须知" && notes.has("帮我取"))
        // Checks the second radio button; the test only needs this not to throw.
        notes.findViewById<RadioGroup>(R.id.rg).run { check(getChildAt(1).id) }
    }

    @Test
    fun addOrderDialogOpensTheFirstGenerationOrderScreen() {
        val place = fromAddOrderDialog<PlaceOrderActivity>(R.id.sendOrderTv)
        // The first view with this text, which must be visible in the default mode.
        val clientPay = place.window.decorView.withText("代客下单").first()
        assertTrue(clientPay.isShown)
        place.tap(R.id.pickFl)
        // Switching to the pick mode hides the client-pay entry and switching back to deliver
        // shows it again; both are polled with waitFor rather than asserted at once.
        waitFor { !clientPay.isShown }
        place.tap(R.id.deliverFl)
        waitFor { clientPay.isShown }
        place.clickText("收货码说明")
        assertEquals(GoodsCodeExplainActivity::class.java.name, place.next())
        place.clickText("我的店铺")
        assertEquals(MyShopActivity::class.java.name, place.next())
        clientPay.performClick()
        val help = launch<HelpPayDetailActivity>(nextStarted(place)!!)
        (help.window.decorView.withText("代客下单").single().parent as ViewGroup).getChildAt(0).performClick() // back
        // The back control is taken as the first child of the title text's parent, and clicking it
        // must finish the help screen.
        assertTrue(help.isFinishing)
    }
}
