/*
 * Tests coupon listing, history, selection and claiming against coupons held in the stub Store,
 * where coupon() finds a user's coupon by template id. Screens are reached from the main drawer or
 * by calling CouponListActivity.jumpHere directly. Results are read from list rows, status badges,
 * a LiveEventBus event, toasts and CouponVM's LiveData. Each test logs in its own phone number, so
 * the coupon counts it expects belong to its own user.
 */
package com.mirorix.trader.wallet

import com.lxj.androidktx.livedata.StateLiveData.State
import com.mirorix.trader.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mirorix.common.R as CR
import com.mirorix.common.act.*
import com.mirorix.common.bean.CouponBean
import com.mirorix.common.vm.CouponVM
import com.mirorix.trader.order.placeOrder
import com.mirorix.trader.ui.main.MainActivity
import com.mirorix.trader.ui.order.fragment.UnusedCouponFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.*
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class CouponTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    /**
     * first throws NoSuchElementException if the user has no coupon of that template.
     */
    private fun coupon(phone: String, tpl: String) = Store.coupons.first { it.userId == Store.byPhone(phone)!!.userId && it.tpl.id == tpl }

    private fun drawer(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { it.findViewById<View>(R.id.personalCenterIv).performClick() }

    /**
     * Resource id that the first row's status image was made from, which tells the expired badge
     * from the used one.
     */
    private fun badge(rv: RecyclerView) = shadowOf(rv.getChildAt(0).findViewById<ImageView>(CR.id.tvStatus).drawable).createdFromResId

    @Test
    fun availableCouponsThenHistoryOfExpiredAndUsed() {
        val phone = "13700000804"
        login(phone)
        placeOrder(couponId = coupon(phone, "3").id) // an order that uses a coupon marks it used
        // A template-3 coupon made 40 days ago, which the history must show as expired.
        Store.coupons += UCoupon(Store.id(), Store.byPhone(phone)!!.userId, Store.tpls[3], LocalDateTime.now().minusDays(40))
        val main = drawer()
        // The drawer count is expected to leave out the used and the expired coupon.
        waitFor { main.shown(R.id.tvCouponCount) == "2张" }
        main.clickText("优惠券")
        val list = launch<CouponListActivity>(nextStarted(main)!!)
        waitFor { list.rv().childCount == 2 }
        assertEquals("新人立减券", list.rv().rowText(0, CR.id.tvName))
        list.clickText("历史")
        val history = launch<CouponManagerActivity>(nextStarted(list)!!)
        val frags = history.supportFragmentManager.fragments
        val expired = frags.filterIsInstance<ExpiredCouponFragment>().single().requireView().findViewById<RecyclerView>(CR.id.rv)
        val used = frags.filterIsInstance<UsedCouponFragment>().single().requireView().findViewById<RecyclerView>(CR.id.rv)
        // Waits until each tab's list has exactly one row with a name view, so the rowText calls
        // below read a coupon row.
        waitFor { listOf(expired, used).all { it.childCount == 1 && it.getChildAt(0).findViewById<View>(CR.id.tvName) != null } }
        assertEquals("满50减15元", expired.rowText(0, CR.id.tvName))
        assertEquals(CR.mipmap.pic_expired_coupon, badge(expired))
        assertEquals("配送费8.5折券", used.rowText(0, CR.id.tvName))
        assertEquals(CR.mipmap.pic_used_coupon, badge(used))
    }

    @Test
    fun selectModeOffersOnlyUsableCouponsAndPostsTheChoice() {
        val phone = "13700000805"
        login(phone)
        val form = Robolectric.buildActivity(android.app.Activity::class.java).get()
        // Select mode for an amount of 15, with the template-3 coupon's id in the list passed in.
        CouponListActivity.jumpHere(form, true, 15f, arrayListOf(coupon(phone, "3").id!!)) // as the order form opens it
        val list = launch<CouponListActivity>(nextStarted(form)!!)
        waitFor { list.rv().childCount == 3 }
        // Select mode shows no history link.
        assertTrue(list.window.decorView.withText("历史").isEmpty())
        // Maps each coupon name to its row index, so the checks below do not depend on row order.
        val rows = (0..2).associateBy { list.rv().rowText(it, CR.id.tvName) }
        assertFalse(list.rv().getChildAt(rows["配送费8.5折券"]!!).isEnabled) // left out by the caller
        assertFalse(list.rv().getChildAt(rows["满20减8元"]!!).isEnabled) // threshold above the order amount
        list.rv().getChildAt(rows["满20减8元"]!!).performClick()
        // Clicking a disabled row selects nothing, so confirm stays disabled.
        assertFalse(list.findViewById<View>(CR.id.btnConfirm).isEnabled)
        list.rv().getChildAt(rows["新人立减券"]!!).performClick()
        assertTrue(list.findViewById<View>(CR.id.btnConfirm).isEnabled)
        var chosen: CouponBean? = null
        // observeForever needs no lifecycle owner, and the observer is registered before
        // confirming so the posted choice is seen.
        LiveEventBus.get<CouponBean>("SelectCoupon").observeForever { chosen = it }
        list.clickText("确定")
        waitFor { chosen != null }
        // The chosen coupon is the user's template-1 coupon, the 新人立减券 row.
        assertEquals(coupon(phone, "1").id, chosen!!.id)
        assertTrue(list.isFinishing)
    }

    @Test
    fun claimingACouponCountsItOnceOnly() {
        val phone = "13700000806"
        login(phone)
        val vm = CouponVM()
        vm.acquire("4")
        waitFor { vm.acquireResult.value == true }
        vm.acquire("1")
        // A second claim is refused with this toast, and it must not add to the count.
        waitFor { ShadowToast.getTextOfLatestToast() == "该优惠券每人限领一次" }
        val offline = CouponVM()
        network(false)
        offline.acquire("3")
        // With the network off, the template-3 claim ends in the Error state; the network is
        // switched back on before the drawer loads.
        waitFor { offline.acquireResult.state.value == State.Error }
        network(true)
        val main = drawer()
        // 4张 must count the successful claim once, and neither the refused nor the failed claim.
        waitFor { main.shown(R.id.tvCouponCount) == "4张" }
    }

    @Test
    fun unusedCouponFragmentListsItsRows() {
        val host = Robolectric.buildActivity(CouponManagerActivity::class.java).setup().get()
        val f = UnusedCouponFragment.newInstance()
        // commitNow attaches the fragment at once, so requireView in the poll below does not
        // throw.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        waitFor { f.requireView().findViewById<RecyclerView>(R.id.rv).adapter?.itemCount == 5 }
    }
}
