/*
 * Runs account flows against stubserver's Store with each test starting logged out. Screens are
 * reached by tapping views and catching the next started activity of the expected class with
 * awaitStarted, and SMS codes come from smsTo for the phone they were sent to. Outcomes are
 * checked in three places: the toast, AppVM's login state and user, and whether Store still knows
 * a phone. Offline checks cut the network only around the final submits, so codes are sent while
 * online.
 */
package com.mirorix.trader.login

import android.content.Intent
import android.view.View
import com.lxj.androidktx.base.WebActivity
import com.mirorix.common.act.BindPhoneActivity
import com.mirorix.common.act.LegalListActivity
import com.mirorix.common.act.ManagerPhoneActivity
import com.mirorix.common.vm.AppVM
import com.mirorix.trader.R
import com.mirorix.common.R as CR
import com.mirorix.trader.TestEnv
import com.mirorix.trader.clickText
import com.mirorix.trader.idleFor
import com.mirorix.trader.launch
import com.mirorix.trader.login
import com.mirorix.trader.network
import com.mirorix.trader.settle
import com.mirorix.trader.openMain
import com.mirorix.trader.smsTo
import com.mirorix.trader.tap
import com.mirorix.trader.toast
import com.mirorix.trader.ui.main.MainActivity
import com.mirorix.trader.ui.me.AccountManagerActivity
import com.mirorix.trader.ui.me.SettingActivity
import com.mirorix.trader.waitFor
import com.mirorix.trader.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.Store

/** Jobs 5, 6 and 7: changing the phone, deleting the account, and the settings screen. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    /**
     * Read once per test instance; JUnit makes a new instance for each test.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test so a login from an earlier test cannot carry over.
     */
    @Before fun start() = freshStart()

    private fun account() = launch<AccountManagerActivity>(Intent(app, AccountManagerActivity::class.java))

    @Test
    fun changePhone() {
        val old = "13800300001"
        val new = "13800300002"
        login(old)
        account().tap(R.id.tvPhone)
        // awaitStarted skips any other start until ManagerPhoneActivity's Intent appears.
        val manage = launch<ManagerPhoneActivity>(awaitStarted(ManagerPhoneActivity::class.java))
        manage.tap(CR.id.tvSend)
        // The code is the one sent to the old phone, which must be verified before a new one is
        // bound.
        manage.type(R.id.etCode, smsTo(old))
        manage.tap(R.id.tvSubmit)
        val bind = launch<BindPhoneActivity>(awaitStarted(BindPhoneActivity::class.java))
        bind.type(CR.id.etNewPhone, new)
        bind.tap(CR.id.tvSend)
        bind.type(R.id.etCode, smsTo(new))
        bind.tap(R.id.tvSubmit)
        // Waits for the screen to close and AppVM to hold the new phone; afterwards the old phone
        // must no longer map to a user.
        waitFor { bind.isFinishing && AppVM.user.value?.telephone == new }
        assertEquals("修改成功", toast())
        assertNull(Store.byPhone(old))
    }

    @Test
    fun bindingWithoutVerifyingTheOldPhoneIsRefused() {
        login("13800300003")
        // Opened directly, skipping the old phone's check, so the bind is refused.
        val bind = launch<BindPhoneActivity>(Intent(app, BindPhoneActivity::class.java))
        bind.type(CR.id.etNewPhone, "13800300004")
        bind.tap(CR.id.tvSend)
        bind.type(R.id.etCode, smsTo("13800300004"))
        bind.tap(R.id.tvSubmit)
        waitFor { toast() == "请先验证原手机号" }
        assertFalse(bind.isFinishing)
        // The new phone does not reach Store.
        assertNull(Store.byPhone("13800300004"))
    }

    @Test
    fun deleteAccount() {
        val phone = "13800300005"
        login(phone)
        // MainActivity is open before the account is deleted, and must still be open after.
        val main = openMain()
        val account = account()
        account.tap(R.id.rlDestroy)
        // Lets the confirmation dialog appear before its button is clicked.
        idleFor(500)
        account.clickText("注销")
        // Deletion removes the user from Store, logs out and closes the account screen.
        waitFor { Store.byPhone(phone) == null && !AppVM.isLogin() && account.isFinishing }
        assertFalse(main.isFinishing)
    }

    @Test
    fun offlineThePhoneIsNotVerifiedNorTheAccountDeleted() {
        val phone = "13800300007"
        login(phone)
        val manage = launch<ManagerPhoneActivity>(Intent(app, ManagerPhoneActivity::class.java))
        // The code is sent while online, so only the submit and the deletion meet the dead
        // network.
        manage.tap(CR.id.tvSend)
        manage.type(R.id.etCode, smsTo(phone))
        val account = account()
        account.tap(R.id.rlDestroy)
        idleFor(500)
        network(false)
        manage.tap(R.id.tvSubmit)
        account.clickText("注销")
        settle()
        network(true)
        // Neither screen closes and the user stays logged in.
        assertFalse(manage.isFinishing || account.isFinishing)
        assertTrue(AppVM.isLogin())
    }

    @Test
    fun settingsFromMain() {
        login("13800300006")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.clickText("设置")
        val setting = launch<SettingActivity>(awaitStarted(SettingActivity::class.java))
        setting.tap(R.id.swReceiveCode)
        // The switch sets openReceiveCode in AppVM's local config at once.
        assertTrue(AppVM.localConfig.value!!.openReceiveCode)
        setting.tap(R.id.llAbout)
        // Tapping about starts AccountManagerActivity; that start is only consumed here.
        awaitStarted(AccountManagerActivity::class.java)
        setting.tap(R.id.rlLegal)
        val legal = launch<LegalListActivity>(awaitStarted(LegalListActivity::class.java))
        (legal.window.decorView.withText("隐私政策").first().parent as View).performClick()
        // The privacy row opens WebActivity with the privacy page's address in its url extra.
        assertEquals("http://docs.legal-site.example/privacy.html", awaitStarted(WebActivity::class.java).getStringExtra("url"))
        setting.tap(R.id.tvLogout)
        // Logout clears the login and closes the settings screen.
        assertTrue(!AppVM.isLogin() && setting.isFinishing)
    }
}
