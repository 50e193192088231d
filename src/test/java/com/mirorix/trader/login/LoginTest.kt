/*
 * Drives both login paths through the real screens against the stub server, then checks the result
 * on the app side (AppVM) and on the server side (Store, StubServer). Most tests open a screen,
 * tap and type into it, then take the next screen from the intent that awaitStarted hands back and
 * pass it to launch. After a success the tests look at which screens are finishing and what AppVM
 * holds. After a refusal they look at the toast and check that nothing moved on. Each test uses
 * its own phone number, so records that one test leaves in Store do not match another test's user.
 */
package com.mirorix.trader.login

import android.content.Intent
import com.mirorix.common.vm.AppVM
import com.mirorix.common.vm.AuthVM
import com.mirorix.trader.R
import com.mirorix.trader.TestEnv
import com.mirorix.trader.clickText
import com.mirorix.trader.idleFor
import com.mirorix.trader.launch
import com.mirorix.trader.nextStarted
import com.mirorix.trader.smsTo
import com.mirorix.trader.tap
import com.mirorix.trader.toast
import com.mirorix.trader.ui.login.InputSmsActivity
import com.mirorix.trader.ui.login.LoginByPswActivity
import com.mirorix.trader.ui.login.LoginBySmsActivity
import com.mirorix.trader.ui.main.MainActivity
import com.mirorix.trader.ui.order.AddShopActivity2
import com.mirorix.trader.waitFor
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
import stubserver.Addr
import stubserver.Store
import stubserver.StubServer

/** Jobs 1 and 2: logging in by SMS code and by password, and their refusals. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        /**
         * Reads TestEnv.baseUrl once before any test in the class runs. The value is thrown away,
         * so only what that first read does matters.
         */
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each test starts from whatever state freshStart sets up rather
     * than from the previous test's login.
     */
    @Before fun start() = freshStart()

    @Test
    fun smsLoginFromMainGateOpensShopForNewUser() {
        val phone = "13800100001"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tapping the 设置 (settings) entry while logged out is expected to start
        // LoginBySmsActivity, which the next line waits for.
        main.clickText("设置")
        val sms = launch<LoginBySmsActivity>(awaitStarted(LoginBySmsActivity::class.java))
        // The agreement box has to be ticked before the send tap.
        // noCodeIsSentBeforeTheAgreementIsTicked shows that no code is sent without it.
        sms.tap(R.id.ivLoginCheck)
        sms.type(R.id.etPhone, phone)
        sms.tap(R.id.btnSendSms)
        val input = launch<InputSmsActivity>(awaitStarted(InputSmsActivity::class.java))
        // Types the code that smsTo returns for this phone, that is, the code the send tap
        // produced. No confirm tap follows, so entering the code is what starts the login.
        input.type(R.id.codeSms, smsTo(phone))
        val shop = awaitStarted(AddShopActivity2::class.java)
        // A user whose phone has no Store record yet is expected to arrive at the shop screen with
        // firstLogin set to true.
        assertTrue(shop.getBooleanExtra("firstLogin", false))
        launch<AddShopActivity2>(shop)
        // Both login screens have to be finishing, not only the one that logged in, so that back
        // from the shop screen does not land on a login form.
        assertTrue(AppVM.isLogin() && sms.isFinishing && input.isFinishing)
        // The logged-in user is matched by id to the Store record, so the login has to belong to
        // this phone and not to some other account.
        assertEquals(Store.byPhone(phone)!!.userId, AppVM.user.value?.userId)
    }

    @Test
    fun passwordLoginFromSmsScreen() {
        val phone = "13800100002"
        Store.newUser(phone, 2, null).password = "abc123"
        val sms = launch<LoginBySmsActivity>(Intent(app, LoginBySmsActivity::class.java))
        sms.clickText("密码登录")
        val psw = launch<LoginByPswActivity>(awaitStarted(LoginByPswActivity::class.java))
        psw.tap(R.id.ivLoginCheck)
        psw.type(R.id.etPhone, phone)
        psw.type(R.id.etPsw, "abc123")
        psw.tap(R.id.btnLogin)
        launch<AddShopActivity2>(awaitStarted(AddShopActivity2::class.java))
        assertEquals("登录成功", toast())
        assertTrue(AppVM.isLogin() && psw.isFinishing)
    }

    @Test
    fun passwordLoginWithAShopSkipsTheShopScreen() {
        val phone = "13800100006"
        val user = Store.newUser(phone, 2, null).apply { password = "abc123" }
        // Stores a shop whose owner id is this user's id, which is what the login is expected to
        // find when it skips AddShopActivity2.
        Store.shops += Addr(Store.id(), "测试小店", "李四", phone, "浙江省杭州市西湖区文三路259号", user.userId, "2楼", 1, 0, "30.2780", "120.1380", "330000", "330100", "330106")
        val psw = launch<LoginByPswActivity>(Intent(app, LoginByPswActivity::class.java))
        psw.tap(R.id.ivLoginCheck)
        psw.type(R.id.etPhone, phone)
        psw.type(R.id.etPsw, "abc123")
        psw.tap(R.id.btnLogin)
        waitFor { psw.isFinishing }
        // generateSequence keeps calling nextStarted until it returns null, so every intent that
        // psw started is checked, and none of them may target AddShopActivity2.
        assertTrue(generateSequence { nextStarted(psw) }.none { it.component?.className == AddShopActivity2::class.java.name })
    }

    @Test
    fun noCodeIsSentBeforeTheAgreementIsTicked() {
        val sms = launch<LoginBySmsActivity>(Intent(app, LoginBySmsActivity::class.java))
        sms.type(R.id.etPhone, "13800100003")
        sms.tap(R.id.btnSendSms)
        // Gives the tap time to reach the server if it were going to, before the toast and the
        // stub's code record are checked.
        idleFor(500)
        assertEquals("请勾选用户协议", toast())
        // A null code shows that the request never reached the stub server, not just that the
        // screen showed a warning.
        assertNull(StubServer.smsCode("13800100003"))
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        val phone = "13800100004"
        // Sends the code through AuthVM directly, without the SMS screen, so that smsTo has a real
        // code to compare against.
        AuthVM().sendSmsCode(phone)
        // Picks a code that cannot match the real one. If the real code is 111111 the test types
        // 222222, and otherwise it types 111111.
        val wrong = if (smsTo(phone) == "111111") "222222" else "111111"
        val input = launch<InputSmsActivity>(Intent(app, InputSmsActivity::class.java).putExtra("phone", phone))
        input.type(R.id.codeSms, wrong)
        waitFor { toast() == "验证码错误" }
        // assertFalse on an OR means both must be false: no login happened and the input screen
        // stayed open.
        assertFalse(AppVM.isLogin() || input.isFinishing)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val phone = "13800100005"
        Store.newUser(phone, 2, null).password = "abc123"
        val psw = launch<LoginByPswActivity>(Intent(app, LoginByPswActivity::class.java))
        psw.tap(R.id.ivLoginCheck)
        psw.type(R.id.etPhone, phone)
        // The password differs from the stored abc123 in its last character only, so this is a
        // near miss and not an empty field.
        psw.type(R.id.etPsw, "abc124")
        psw.tap(R.id.btnLogin)
        waitFor { toast() == "账号或密码错误" }
        assertFalse(AppVM.isLogin() || psw.isFinishing)
    }
}
