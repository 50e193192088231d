/*
 * Covers the forgotten-password reset and the set-then-change flow, each with its refusals, and
 * checks every result against the password stored in Store. fillFind drives the whole reset form
 * in one fixed order and is shared by the reset tests and the offline test. The change flow relies
 * on AccountManagerActivity sending the same tvSetPsw tap to UpdatePwdActivity when the user has
 * no password yet, and to InputCurrentPswdActivity once one is set. The offline test opens every
 * form while online, then cuts the network with network(false) and submits them all.
 */
package com.mirorix.trader.login

import android.content.Intent
import com.lxj.androidktx.livedata.StateLiveData.State
import com.mirorix.common.vm.AppVM
import com.mirorix.common.vm.AuthVM
import com.mirorix.common.vm.UserVM
import com.mirorix.trader.R
import com.mirorix.trader.TestEnv
import com.mirorix.trader.clickText
import com.mirorix.trader.idleFor
import com.mirorix.trader.launch
import com.mirorix.trader.login
import com.mirorix.trader.network
import com.mirorix.trader.nextStarted
import com.mirorix.trader.settle
import com.mirorix.trader.smsTo
import com.mirorix.trader.tap
import com.mirorix.trader.toast
import com.mirorix.trader.ui.login.FindPasswordActivity
import com.mirorix.trader.ui.login.InputCurrentPswdActivity
import com.mirorix.trader.ui.login.LoginByPswActivity
import com.mirorix.trader.ui.login.UpdatePwdActivity
import com.mirorix.trader.ui.me.AccountManagerActivity
import com.mirorix.trader.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.Store

/** Jobs 3 and 4: resetting a forgotten password and changing the password, and their refusals. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before fun start() = freshStart()

    /**
     * Fills the reset form in order: phone, send tap, code, password, confirmation, submit. The
     * code is typed after btnSend so that smsTo is read once the send has been requested. When the
     * send fails, as in the offline test, the code comes from an earlier send.
     */
    private fun fillFind(find: FindPasswordActivity, phone: String, psw: String, again: String) {
        find.type(R.id.etPhone, phone)
        find.tap(R.id.btnSend)
        find.type(R.id.etCode, smsTo(phone))
        find.type(R.id.etPsw, psw)
        find.type(R.id.etPswAgain, again)
        find.tap(R.id.btnFind)
    }

    @Test
    fun findPasswordFromPasswordLogin() {
        val phone = "13800200001"
        // The new user has no password: findPasswordNeedsMatchingConfirmation asserts a null
        // password for a user made the same way.
        Store.newUser(phone, 2, null)
        val psw = launch<LoginByPswActivity>(Intent(app, LoginByPswActivity::class.java))
        psw.clickText("忘记密码")
        val find = launch<FindPasswordActivity>(awaitStarted(FindPasswordActivity::class.java))
        fillFind(find, phone, "new123", "new123")
        waitFor { find.isFinishing }
        assertEquals("设置成功", toast())
        assertEquals("new123", Store.byPhone(phone)!!.password)
    }

    @Test
    fun findPasswordNeedsMatchingConfirmation() {
        val phone = "13800200002"
        Store.newUser(phone, 2, null)
        val find = launch<FindPasswordActivity>(Intent(app, FindPasswordActivity::class.java))
        fillFind(find, phone, "new123", "new124")
        // Lets the submit run before the toast is read. The test expects a local refusal, so no
        // waitFor is needed.
        idleFor(500)
        assertEquals("两次密码不一致", toast())
        // The password is still null, so a mismatch never reaches the server.
        assertNull(Store.byPhone(phone)!!.password)
    }

    @Test
    fun setFirstPasswordThenChangeIt() {
        val phone = "13800200003"
        login(phone)
        val account = launch<AccountManagerActivity>(Intent(app, AccountManagerActivity::class.java))
        account.tap(R.id.tvSetPsw)
        var update = launch<UpdatePwdActivity>(awaitStarted(UpdatePwdActivity::class.java))
        update.type(R.id.etPsw, "first1")
        update.type(R.id.etPswAgain, "first1")
        update.tap(R.id.btnConfirm)
        // Also waits for AppVM's setPassWord flag. The next tvSetPsw tap opens
        // InputCurrentPswdActivity only once that flag is true, and UpdatePwdActivity otherwise.
        waitFor { update.isFinishing && AppVM.user.value?.setPassWord == true }
        assertEquals("first1", Store.byPhone(phone)!!.password)

        Thread.sleep(300) // the button ignores a second tap within 300 ms
        account.tap(R.id.tvSetPsw)
        val current = launch<InputCurrentPswdActivity>(awaitStarted(InputCurrentPswdActivity::class.java))
        current.type(R.id.etCurrentPsw, "first1")
        current.tap(R.id.btnNext)
        // launch infers its type from update's declared type, so no type argument is needed here.
        update = launch(awaitStarted(UpdatePwdActivity::class.java))
        update.type(R.id.etPsw, "second2")
        update.type(R.id.etPswAgain, "second2")
        update.tap(R.id.btnConfirm)
        waitFor { update.isFinishing }
        assertEquals("second2", Store.byPhone(phone)!!.password)
    }

    @Test
    fun wrongCurrentPasswordIsRefused() {
        val phone = "13800200004"
        login(phone)
        // Sets the password straight in Store after login, so the current-password check is made
        // against the server's value.
        Store.byPhone(phone)!!.password = "right1"
        val current = launch<InputCurrentPswdActivity>(Intent(app, InputCurrentPswdActivity::class.java))
        current.type(R.id.etCurrentPsw, "wrong1")
        current.tap(R.id.btnNext)
        waitFor { toast() == "当前密码错误" }
        // A wrong current password keeps the screen open. wrongCurrentPasswordIsRefused does not
        // check whether anything else was started.
        assertFalse(current.isFinishing)
    }

    @Test
    fun offlineNoPasswordIsReportedSetOrChecked() {
        val phone = "13800200005"
        login(phone)
        AuthVM().sendSmsCode(phone)
        smsTo(phone) // a code sent while online, which the offline form then takes
        // Every form is opened while the network is still up, so only the submissions are made
        // offline.
        val find = launch<FindPasswordActivity>(Intent(app, FindPasswordActivity::class.java))
        val update = launch<UpdatePwdActivity>(Intent(app, UpdatePwdActivity::class.java))
        val current = launch<InputCurrentPswdActivity>(Intent(app, InputCurrentPswdActivity::class.java))
        val pay = UserVM()
        network(false)
        fillFind(find, phone, "new123", "new123")
        update.type(R.id.etPsw, "first1")
        update.type(R.id.etPswAgain, "first1")
        update.tap(R.id.btnConfirm)
        current.type(R.id.etCurrentPsw, "first1")
        current.tap(R.id.btnNext)
        pay.setPayPassword("123456", "123456")
        settle()
        // The network is turned back on before any assertion, so a failed assert does not leave it
        // off for later tests.
        network(true)
        assertFalse(find.isFinishing || update.isFinishing || current.isFinishing)
        // nextStarted on the current-password screen returns null: without the server's answer it
        // did not move on to UpdatePwdActivity.
        assertNull(nextStarted(current))
        // For the pay password there is no screen, so the failure shows up as the Error state of
        // the view model's result.
        assertEquals(State.Error, pay.setPayPswResult.state.value)
    }
}
