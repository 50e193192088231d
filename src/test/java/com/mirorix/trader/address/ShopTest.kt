/*
 * Covers the shop screens as a user reaches them: MainActivity opens MyShopActivity, which opens
 * AddShopActivity2 both for adding and for editing, and the address row there hands off to the
 * place picker through pickPlace. Results are checked both on screen and in stubserver's Store,
 * filtered to the logged-in user's shops. The refusal tests fill the form through openShop and
 * read the latest toast straight after the save tap, so each check must answer without waiting on
 * the network.
 */
package com.mirorix.trader.address

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirorix.trader.R
import com.mirorix.trader.TestEnv
import com.mirorix.trader.clickText
import com.mirorix.trader.launch
import com.mirorix.trader.login
import com.mirorix.trader.nextStarted
import com.mirorix.trader.waitFor
import com.mirorix.trader.withText
import com.mirorix.trader.ui.main.MainActivity
import com.mirorix.trader.ui.order.AddShopActivity2
import com.mirorix.trader.ui.order.MyShopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.Store

/** My shops and opening, adding or editing a shop. */
@RunWith(RobolectricTestRunner::class)
class ShopTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    /**
     * Matches shops to the user id Store holds for the phone; Store is shared by all tests, so
     * this keeps each test to its own shops.
     */
    private fun shops(phone: String) = Store.shops.filter { it.userId == Store.byPhone(phone)?.userId }

    /** AddShopActivity2 as the app opens it after a first login, filled in with [name] and [phone]. */
    private fun openShop(name: String, phone: String): AddShopActivity2 =
        launch<AddShopActivity2>(Intent(RuntimeEnvironment.getApplication(), AddShopActivity2::class.java).putExtra("firstLogin", true)).apply {
            findViewById<EditText>(R.id.etShopName).setText(name)
            findViewById<EditText>(R.id.etContactName).setText("王五")
            findViewById<EditText>(R.id.etPhone).setText(phone)
        }

    @Test
    fun myShopsAddEditDelete() {
        val phone = "13700000401"
        login(phone)
        allowLocation()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.clickText("我的门店")
        // The shop list keeps its controller so it can be paused and resumed later to reload.
        val myc = Robolectric.buildActivity(MyShopActivity::class.java, nextStarted(main)!!).setup()
        val my = myc.get()
        (my.window.decorView.withText("+ 新增店铺").first().parent as View).performClick()
        val add = launch<AddShopActivity2>(nextStarted(my)!!)
        assertTrue(add.window.decorView.withText("开通门店").isNotEmpty())
        add.findViewById<EditText>(R.id.etShopName).setText("老王水果店")
        add.findViewById<EditText>(R.id.etContactName).setText("王五")
        add.findViewById<EditText>(R.id.etPhone).setText("13811112222")
        add.findViewById<TextView>(R.id.tvAddress).performClick()
        // Picks the place in the picker the address row started; its adCode, 330105 for this
        // search, becomes the shop's areaCode.
        pickPlace(add, "杭州大厦")
        add.findViewById<TextView>(R.id.btnSave).performClick()
        waitFor { add.isFinishing }
        assertEquals("330105", shops(phone).single().areaCode)

        // The list is expected to reload on resume and show the new shop.
        myc.pause().resume()
        val rv = my.findViewById<RecyclerView>(R.id.rv)
        // The list holds one row more than the user's shops: two with one shop here, one after the
        // delete below.
        waitFor { rv.adapter!!.itemCount == 2 }
        assertEquals("老王水果店", rv.row(0).findViewById<TextView>(R.id.name).text.toString())
        rv.row(0).findViewById<View>(R.id.ivEdit).performClick()
        // The edit icon opens the same AddShopActivity2, filled from the saved shop.
        val edit = launch<AddShopActivity2>(nextStarted(my)!!)
        assertEquals("13811112222", edit.findViewById<EditText>(R.id.etPhone).text.toString())
        edit.findViewById<EditText>(R.id.etShopName).setText("老王鲜果店")
        edit.findViewById<TextView>(R.id.btnSave).performClick()
        waitFor { edit.isFinishing }
        assertEquals("老王鲜果店", shops(phone).single().storeName)

        rv.row(0).findViewById<View>(R.id.deleteFl).performClick()
        // Waits on both the store and the list, since the row goes only after the shop is removed.
        waitFor { shops(phone).isEmpty() && rv.adapter!!.itemCount == 1 }
    }

    @Test
    fun firstLoginOpeningCanBeSkipped() {
        login("13700000402")
        // Empty fields are fine here: skipping on a first login just closes the screen.
        val add = openShop("", "")
        add.clickText("跳过")
        assertTrue(add.isFinishing)
    }

    @Test
    fun shopWithoutPlaceIsRefused() {
        login("13700000403")
        // No place is picked and location is not allowed, so the save is refused for the place
        // though name and phone are valid.
        val add = openShop("花店", "13811112222")
        add.findViewById<TextView>(R.id.btnSave).performClick()
        assertEquals("位置获取失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shopWithWrongPhoneIsRefused() {
        login("13700000404")
        // Ten digits, one short of a mobile number; this shop has no place either, yet the phone
        // message is the one expected.
        val add = openShop("花店", "1381111222")
        add.findViewById<TextView>(R.id.btnSave).performClick()
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shopWithoutNameIsRefused() {
        val phone = "13700000405"
        login(phone)
        allowLocation()
        // Place and phone are valid, so only the missing name can refuse the save.
        val add = openShop("", "13811112222")
        add.findViewById<TextView>(R.id.tvAddress).performClick()
        pickPlace(add, "西湖文化广场")
        add.findViewById<TextView>(R.id.btnSave).performClick()
        assertEquals("店铺名称不能为空", ShadowToast.getTextOfLatestToast())
        // The screen stays open and no shop reaches the store.
        assertTrue(!add.isFinishing && shops(phone).isEmpty())
    }
}
