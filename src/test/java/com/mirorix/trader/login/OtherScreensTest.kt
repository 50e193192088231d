/*
 * Opens the login-area screens that no other screen navigates to by building their intents
 * directly, then checks that each one shows its title or passes its user to the next screen. The
 * reset screens are walked through by their 下一步 (next) buttons. The pay-password and code-login
 * tests also check the result on the stub server's side through Store. The code-login test goes on
 * past the login to MainActivity and opens the wallet from there.
 */
package com.mirorix.trader.login

import android.content.Intent
import com.mirorix.common.constant.AppClient
import com.mirorix.common.vm.AppVM
import com.mirorix.common.vm.UserVM
import com.mirorix.trader.R
import com.mirorix.trader.TestEnv
import com.mirorix.trader.clickText
import com.mirorix.trader.launch
import com.mirorix.trader.nextStarted
import com.mirorix.trader.login
import com.mirorix.trader.net.repository.UserRepository
import com.mirorix.trader.smsTo
import com.mirorix.trader.toast
import com.mirorix.trader.ui.login.FindPwdActivity
import com.mirorix.trader.ui.login.ForgetPwdOneActivity
import com.mirorix.trader.ui.login.ForgetPwdTwoActivity
import com.mirorix.trader.ui.login.LoginByCodeFinishV2Activity
import com.mirorix.trader.ui.login.SetPayPwdActivity
import com.mirorix.trader.ui.login.UpdatePwdActivity
import com.mirorix.trader.ui.main.MainActivity
import com.mirorix.trader.ui.me.MyWalletActivity
import com.mirorix.trader.waitFor
import com.mirorix.trader.withText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.Store

/** Job 8: the login-area screens that nothing opens, started by their own intents. */
@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before fun start() = freshStart()

    @Test
    fun legacyResetScreens() {
        val find = launch<FindPwdActivity>(Intent(app, FindPwdActivity::class.java))
        assertTrue(find.window.decorView.withText("找回密码").isNotEmpty())
        // Taps 下一步 with every field empty, so this walk checks only that ForgetPwdOne leads to
        // ForgetPwdTwo and then to UpdatePwd, not any validation.
        launch<ForgetPwdOneActivity>(Intent(app, ForgetPwdOneActivity::class.java)).clickText("下一步")
        launch<ForgetPwdTwoActivity>(awaitStarted(ForgetPwdTwoActivity::class.java)).clickText("下一步")
        launch<UpdatePwdActivity>(awaitStarted(UpdatePwdActivity::class.java))
    }

    @Test
    fun payPassword() {
        val pay = launch<SetPayPwdActivity>(Intent(app, SetPayPwdActivity::class.java))
        assertTrue(pay.window.decorView.withText("设置支付密码").isNotEmpty())
        // Logs in only after the screen has been checked. The screen is opened logged out, and the
        // password itself is then set through UserVM rather than through the screen.
        login("13800400001")
        UserVM().setPayPassword("123456", "123456")
        // Polls Store until the request lands, because setPayPassword returns before the server
        // has been updated.
        waitFor { Store.byPhone("13800400001")!!.payPassword == "123456" }
    }

    @Test
    fun retrofitCodeLogin() {
        val phone = "13800400002"
        // Requests the code through the repository and waits for the call with runBlocking, so the
        // stub holds a code for this phone before the screen opens.
        runBlocking { UserRepository.getInstance().getSmsCode(phoneNumber = phone) }
        val screen = launch<LoginByCodeFinishV2Activity>(Intent(app, LoginByCodeFinishV2Activity::class.java))
        screen.viewModel.account.value = phone // the account entry screen before this one is not in the tree
        // Entering the code into vcivCode, with no confirm tap, is what starts the login that
        // opens MainActivity.
        screen.type(R.id.vcivCode, smsTo(phone))
        val main = launch<MainActivity>(awaitStarted(MainActivity::class.java))
        assertEquals("登录成功", toast())
        // The token the app now holds must map, in the stub's token table, to this phone's user.
        // This ties the client session to the right account.
        assertEquals(Store.byPhone(phone)!!.userId, Store.tokens[AppClient.token]?.userId)
        waitFor { AppVM.isLogin() }
        main.clickText("我的钱包")
        // The wallet opens straight away, with no detour to the login gate, so the main screen
        // sees the session as logged in.
        assertEquals(MyWalletActivity::class.java.name, nextStarted(main)!!.component!!.className)
    }
}
