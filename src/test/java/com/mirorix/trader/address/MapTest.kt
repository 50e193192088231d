/*
 * Drives the address picker end to end under Robolectric: each test logs in its own phone,
 * launches SelectAddressActivity or SelectCityActivity directly, acts through real views and waits
 * on their adapters. A chosen place reaches the test only through the "SelectLocation" event bus
 * channel, which located() records. Screens a screen opens are caught with nextStarted and
 * launched by hand, so the test steps through them in the order a user would. Location is granted
 * only where a current city is needed; the city test goes without it and chooses the city by hand.
 */
package com.mirorix.trader.address

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mirorix.common.R
import com.mirorix.common.components.address.LocationBean
import com.mirorix.common.components.address.SelectAddressActivity
import com.mirorix.common.components.address.SelectCityActivity
import com.mirorix.common.widget.LetterLocationView
import com.mirorix.trader.TestEnv
import com.mirorix.trader.idleFor
import com.mirorix.trader.launch
import com.mirorix.trader.login
import com.mirorix.trader.network
import com.mirorix.trader.settle
import com.mirorix.trader.nextStarted
import com.mirorix.trader.waitFor
import com.mirorix.trader.withText
import com.mirorix.trader.ui.order.CommonAddressActivity
import com.mirorix.trader.ui.order.EditPickupAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Picking a place by search or on the map, choosing a city, and the older address screens. */
@RunWith(RobolectricTestRunner::class)
class MapTest {
    companion object {
        /**
         * Reading TestEnv.baseUrl forces its initialization once, before any test of the class
         * runs; the value itself is dropped.
         */
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    /**
     * A getter, so the application is fetched on each use rather than stored.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Registers the observer before the picker opens so no post is missed; each LocationBean
     * posted afterwards is appended, and the observer is never removed here.
     */
    private fun located(): MutableList<LocationBean> =
        mutableListOf<LocationBean>().also { l -> LiveEventBus.get<LocationBean>("SelectLocation").observeForever { l += it } }

    @Test
    fun searchInCurrentCityKeepsHistory() {
        login("13700000422")
        allowLocation()
        val got = located()
        val select = launch<SelectAddressActivity>(Intent(app, SelectAddressActivity::class.java))
        // Location is allowed, so the current city settles on the default that pickFirst waits
        // for; tapping the first result posts one bean and closes the picker.
        select.pickFirst("西溪湿地")
        waitFor { got.isNotEmpty() }
        // Comparing a pair checks title and adCode in one assertion, so a failure shows both.
        assertEquals("西溪湿地" to "330106", got.single().title to got.single().adCode)
        assertTrue(select.isFinishing)

        // A fresh picker lists the place just picked as its single history entry, and tapping it
        // posts a second bean with the same address.
        val again = launch<SelectAddressActivity>(Intent(app, SelectAddressActivity::class.java))
        val history = again.findViewById<RecyclerView>(R.id.rvHistoryAddress)
        waitFor { history.adapter!!.itemCount == 1 }
        history.row(0).performClick()
        waitFor { got.size == 2 }
        assertEquals(got[0].address, got[1].address)
    }

    @Test
    fun pickOnMapNearCurrentLocation() {
        login("13700000423")
        allowLocation()
        val got = located()
        val select = launch<SelectAddressActivity>(Intent(app, SelectAddressActivity::class.java))
        select.findViewById<View>(R.id.ivLocation).performClick()
        // ivLocation opens the map screen; nothing of its own class is used, so it is launched as
        // a plain Activity.
        val map = launch<android.app.Activity>(nextStarted(select)!!)
        val tv = map.findViewById<TextView>(R.id.tvCurrentLocation)
        val rv = map.findViewById<RecyclerView>(R.id.rvResult)
        // Waits for both the current-location text and more than one result, since row 0 is the
        // current spot itself, marked by R.id.current, and row 1 is the first nearby place.
        waitFor { tv.text.isNotEmpty() && (rv.adapter?.itemCount ?: 0) > 1 }
        // The text is passed as the message so a failure shows what was found.
        assertTrue(tv.text.toString(), tv.text.contains("武林广场"))
        assertEquals(View.VISIBLE, rv.row(0).findViewById<View>(R.id.current).visibility)
        rv.row(1).performClick()
        waitFor { got.isNotEmpty() }
        assertEquals("330105", got.single().adCode)
    }

    @Test
    fun chooseCityFromIndexAndList() {
        // No location is allowed here, so the city comes only from the manual choice below.
        login("13700000421")
        val got = located()
        val select = launch<SelectAddressActivity>(Intent(app, SelectAddressActivity::class.java))
        select.findViewById<View>(R.id.tvCurrCity).performClick()
        val city = launch<SelectCityActivity>(nextStarted(select)!!)
        val list = city.findViewById<ListView>(R.id.listView)
        waitFor { list.adapter.count == 3 } // the two cities and the header
        val hot = city.findViewById<RecyclerView>(R.id.hotRv)
        assertEquals(2, hot.adapter!!.itemCount)
        val letters = city.findViewById<LetterLocationView>(R.id.letterView)
        // Laid out 2600 px tall, the index gives each of 26 letters 100 px; y = 18 * 100 + 50 =
        // 1850 is the middle of band 18 counting from 0, which is S.
        letters.layout(0, 0, 60, 2600)
        val t = SystemClock.uptimeMillis()
        letters.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30f, 18 * 100f + 50f, 0))
        assertEquals("S", city.findViewById<TextView>(R.id.letterHintView).text.toString())
        // The list must be measured and laid out before getChildAt returns rows; the selected
        // position minus the first visible one is the child index of the row the letter jumped to.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
        val top = list.getChildAt(list.selectedItemPosition - list.firstVisiblePosition).findViewById<TextView>(R.id.itemTitle)
        assertEquals("上海市", top.text.toString())
        // Tapping the city closes SelectCityActivity, and the short idle lets the picker take the
        // city before the next search waits on it.
        top.performClick()
        assertTrue(city.isFinishing)
        idleFor(100)
        // every city offered has places: the chosen one is searched
        select.pickFirst("外滩", "上海市")
        waitFor { got.isNotEmpty() }
        assertEquals("外滩" to "310101", got.single().title to got.single().adCode)
    }

    @Test
    fun searchWithoutMatchSaysSo() {
        login("13700000425")
        allowLocation()
        val select = launch<SelectAddressActivity>(Intent(app, SelectAddressActivity::class.java))
        select.searchPlace("外滩")
        // The default city holds no match for this keyword, so the no-result text appears.
        waitFor { select.findViewById<TextView>(R.id.tvNoData).text.toString() == "未搜索到结果" }
        select.findViewById<EditText>(R.id.addressEt).setText("西")
        select.searchPlace("西溪湿地") // typed on at once: the search takes the whole text
        val rv = select.findViewById<RecyclerView>(R.id.rvSearchAddress)
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, rv.adapter!!.itemCount) // "西" alone finds several
    }

    @Test
    fun cityNameFiltersBothLists() {
        login("13700000426")
        val city = launch<SelectCityActivity>(Intent(app, SelectCityActivity::class.java))
        val list = city.findViewById<ListView>(R.id.listView)
        waitFor { list.adapter.count == 3 }
        // Filtering drops one entry of the list and keeps one of the two hot cities.
        city.findViewById<EditText>(R.id.etCity).setText("州")
        waitFor { list.adapter.count == 2 }
        assertEquals(1, city.findViewById<RecyclerView>(R.id.hotRv).adapter!!.itemCount)

        // Nothing is asserted on this screen: the early filter only has to run without throwing.
        val early = launch<SelectCityActivity>(Intent(app, SelectCityActivity::class.java))
        early.findViewById<EditText>(R.id.etCity).setText("州") // before the lists have loaded
        network(false)
        // Launched offline, so both lists stay empty; settle lets the failed load finish before
        // the filter is set and cleared.
        val offline = launch<SelectCityActivity>(Intent(app, SelectCityActivity::class.java))
        settle()
        offline.findViewById<EditText>(R.id.etCity).setText("州")
        offline.findViewById<EditText>(R.id.etCity).setText("") // the full lists again, with none loaded
        // The network is turned back on before the assertion, so a failing check cannot leave it
        // off.
        network(true)
        assertEquals(0, offline.findViewById<RecyclerView>(R.id.hotRv).adapter!!.itemCount)
    }

    @Test
    fun olderAddressScreensOpen() {
        login("13700000424")
        val pick = launch<EditPickupAddressActivity>(Intent(app, EditPickupAddressActivity::class.java))
        // The label's parent is the clickable row, so the click goes there.
        pick.window.decorView.withText("购买地址").first().let { (it.parent as View).performClick() }
        val purchase = launch<android.app.Activity>(nextStarted(pick)!!)
        assertEquals(2, purchase.findViewById<TabLayout>(com.mirorix.trader.R.id.tabLayout).tabCount)
        // Switching the pager to its second page must not throw; nothing on that page is checked.
        purchase.findViewById<ViewPager>(com.mirorix.trader.R.id.viewPager).currentItem = 1
        val common = launch<CommonAddressActivity>(Intent(app, CommonAddressActivity::class.java))
        assertEquals(11, common.findViewById<RecyclerView>(com.mirorix.trader.R.id.rv).adapter!!.itemCount)
    }
}
