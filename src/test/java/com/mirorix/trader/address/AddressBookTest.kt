/*
 * Drives the address screens through Robolectric against the stub server's Store. Each test logs
 * in with its own phone number, seeds or creates addresses, and acts on the views. It then checks
 * the Store's rows, the LiveEventBus posts the screens send, and the toasts. Store lists outlive
 * one test, so store checks filter rows to the logged-in user, and bus collectors are registered
 * before the action that posts.
 */
package com.mirorix.trader.address

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mirorix.common.bean.CommonAddress
import com.mirorix.trader.R
import com.mirorix.trader.TestEnv
import com.mirorix.trader.clickText
import com.mirorix.trader.launch
import com.mirorix.trader.login
import com.mirorix.trader.nextStarted
import com.mirorix.trader.waitFor
import com.mirorix.trader.ui.address.AddQuJianAddressActivity
import com.mirorix.trader.ui.address.EditQuJianAddressActivity
import com.mirorix.trader.ui.address.ShopAddressListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.Addr
import stubserver.Store

/** Sending addresses to pick from, and the receiver address book. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {
    companion object {
        /**
         * Reading baseUrl starts the stub server and sets app.baseUrl before any test here builds
         * an activity.
         */
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Throws NullPointerException unless login has already created a Store user for this phone.
     */
    private fun uid(phone: String) = Store.byPhone(phone)!!.userId
    private fun mine(list: List<Addr>, phone: String) = list.filter { it.userId == uid(phone) }
    /**
     * Appends each CommonAddress delivered under key to the returned list, and the observer is
     * never removed.
     */
    private fun received(key: String) =
        mutableListOf<CommonAddress>().also { l -> LiveEventBus.get<CommonAddress>(key).observeForever { l += it } }

    private fun seed(list: MutableList<Addr>, phone: String, vararg names: String) = names.forEach {
        // Each name becomes one row owned by this phone's user, with a fresh Store id and the same
        // phone, address and coordinates. The name fills both the shop name and the contact.
        list += Addr(Store.id(), "$it 的店", it, "13811110001", "浙江省杭州市西湖区西溪湿地", uid(phone), "1号", null, 1, "30.272", "120.064")
    }

    /** The receiver address book as the order form opens it. */
    private fun book() = launch<AddQuJianAddressActivity>(Intent(app, AddQuJianAddressActivity::class.java).putExtra("title", "收件地址"))

    @Test
    fun pickSearchAndDeleteSendingAddress() {
        val phone = "13700000411"
        login(phone)
        seed(Store.shops, phone, "李四", "赵六")
        val picked = received("SelectFaJianAddress")
        val list = launch<ShopAddressListActivity>(Intent(app, ShopAddressListActivity::class.java))
        val rv = list.findViewById<RecyclerView>(R.id.rv)
        // The two seeded shops show as three rows here, and after the search for 赵六 the count
        // drops to two.
        waitFor { rv.adapter!!.itemCount == 3 }
        list.findViewById<EditText>(R.id.etSearch).setText("赵六")
        waitFor { rv.adapter!!.itemCount == 2 }
        rv.row(0).findViewById<View>(R.id.deleteFl).performClick()
        // Both conditions are needed: the delete must reach the Store, and the list must then show
        // 李四 in row 0.
        waitFor { mine(Store.shops, phone).size == 1 && rv.row(0).findViewById<TextView>(R.id.nameTv).text.toString() == "李四" }
        rv.row(0).findViewById<View>(R.id.llRoot).performClick()
        waitFor { picked.isNotEmpty() }
        assertEquals("李四", picked.single().contactName)
        // Picking a row posts it on SelectFaJianAddress and finishes the list screen.
        assertTrue(list.isFinishing)
    }

    @Test
    fun addReceiverFromPastedTextThenDelete() {
        val phone = "13700000412"
        login(phone)
        val done = received("SelectQuJianAddress")
        val add = book()
        add.findViewById<EditText>(R.id.etAddressText).setText("张三 13812345678 浙江省杭州市西湖区文三路259号5楼")
        add.findViewById<View>(R.id.tvDetect).performClick()
        // Parsing fills the fields asynchronously, so the test waits for etPhone before reading
        // tvAddress.
        waitFor { add.findViewById<EditText>(R.id.etPhone).text.isNotEmpty() }
        assertEquals("浙江省杭州市西湖区", add.findViewById<TextView>(R.id.tvAddress).text.toString())
        // With cbSave checked, 完成 both posts the address on SelectQuJianAddress and saves it to
        // Store.receivers, which the second half relies on.
        add.findViewById<CheckBox>(R.id.cbSave).isChecked = true
        add.clickText("完成")
        waitFor { done.isNotEmpty() && mine(Store.receivers, phone).isNotEmpty() }
        assertEquals("张三", done.single().contactName)
        assertEquals("330106", mine(Store.receivers, phone).single().areaCode)

        // A fresh book screen loads the saved receiver, so deleting its row must empty both the
        // list and the Store.
        val again = book()
        val rv = again.findViewById<RecyclerView>(R.id.rv)
        waitFor { rv.adapter!!.itemCount == 1 }
        rv.row(0).findViewById<View>(R.id.deleteFl).performClick()
        waitFor { mine(Store.receivers, phone).isEmpty() && rv.adapter!!.itemCount == 0 }
    }

    @Test
    fun editSavedReceiverWithNewPlace() {
        val phone = "13700000413"
        login(phone)
        allowLocation()
        seed(Store.receivers, phone, "韩梅梅")
        val add = book()
        val rv = add.findViewById<RecyclerView>(R.id.rv)
        waitFor { rv.adapter!!.itemCount == 1 }
        rv.row(0).findViewById<View>(R.id.tvEdit).performClick()
        // The book starts the edit screen, so the test launches the intent the book sent.
        val edit = launch<EditQuJianAddressActivity>(nextStarted(add)!!)
        edit.findViewById<TextView>(R.id.tvAddress).performClick()
        pickPlace(edit, "滨江宝龙城")
        edit.clickText("完成")
        waitFor { edit.isFinishing }
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast())
        val saved = mine(Store.receivers, phone).single()
        // Picking a new place must change both the area code and the building number of the stored
        // row.
        assertEquals("330108" to "滨江宝龙城", saved.areaCode to saved.buildingNumber)
    }

    @Test
    fun afterDeletingARowTheNextRowEditsItsOwnAddress() {
        val phone = "13700000414"
        login(phone)
        seed(Store.receivers, phone, "甲一", "乙二")
        val add = book()
        val rv = add.findViewById<RecyclerView>(R.id.rv)
        waitFor { rv.adapter!!.itemCount == 2 }
        rv.row(0).findViewById<View>(R.id.deleteFl).performClick()
        waitFor { rv.adapter!!.itemCount == 1 }
        // After the first row is removed, row 0 must open the second seeded address, 乙二, not the
        // deleted one.
        rv.row(0).findViewById<View>(R.id.tvEdit).performClick()
        val edit = launch<EditQuJianAddressActivity>(nextStarted(add)!!)
        assertEquals("乙二", edit.findViewById<EditText>(R.id.etContactName).text.toString())
    }

    @Test
    fun pastedAddressTheParserCannotPlaceStillFillsTheForm() {
        login("13700000415")
        val add = book()
        add.findViewById<EditText>(R.id.etAddressText).setText("李雷 13900001111 北京市朝阳区建国路88号")
        add.findViewById<View>(R.id.tvDetect).performClick()
        waitFor { add.findViewById<EditText>(R.id.etPhone).text.isNotEmpty() }
        // Even this text fills the region field, here with 北京市朝阳区.
        assertEquals("北京市朝阳区", add.findViewById<TextView>(R.id.tvAddress).text.toString())
    }

    @Test
    fun receiverWithWrongPhoneIsRefused() {
        login("13700000416")
        val done = received("SelectQuJianAddress")
        val add = book()
        add.findViewById<EditText>(R.id.etAddressText).setText("张三 13812345678 杭州市西湖区文三路259号")
        add.findViewById<View>(R.id.tvDetect).performClick()
        waitFor { add.findViewById<EditText>(R.id.etPhone).text.isNotEmpty() }
        // A phone in the wrong form replaces the parsed one.
        add.findViewById<EditText>(R.id.etPhone).setText("02812345")
        add.clickText("完成")
        // Read without waiting, so the phone check must run within the click itself. Nothing is
        // posted and the screen stays open.
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast())
        assertTrue(done.isEmpty() && !add.isFinishing)
    }
}
