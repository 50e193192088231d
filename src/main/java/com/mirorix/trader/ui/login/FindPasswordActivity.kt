/*
 * Resets a password by phone. A validated number goes to AuthVM for an SMS code, and the form's
 * four fields go to UserVM.findPassword. initData ties the SMS result to the send button's
 * countdown, and closes the screen once the reset result is true.
 */
package com.mirorix.trader.ui.login

import com.blankj.utilcode.util.RegexUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.util.CountDownWorker
import com.mirorix.common.base.activity.BaseTitleBarActivity
import com.mirorix.common.vm.AppVM
import com.mirorix.common.vm.AuthVM
import com.mirorix.common.vm.UserVM
import com.mirorix.trader.R
import kotlinx.android.synthetic.main.activity_find_psw.*

class FindPasswordActivity : BaseTitleBarActivity() {

    val authVM: AuthVM by lazy { getVM(AuthVM::class.java) }

    val userVM: UserVM by lazy { getVM(UserVM::class.java) }

    // This is an empty string when the extra is absent, so the prefill in initView is skipped.
    val phone by lazy {
        intent.getStringExtra("phone") ?: ""
    }

    val countDownWorker = CountDownWorker(step = 1, onChange = {}, onFinish = {})

    override fun getBodyLayout(): Int = R.layout.activity_find_psw

    override fun initView() {
        super.initView()
        titleBar().setup(title = "找回密码")
        countDownWorker.start()
        if (phone.isNotEmpty()) {
            etPhone.setText(phone)
        }
        btnSend.click {
            // The number is trimmed before the exact-mobile regex check, and a failing number only
            // shows a toast.
            val phone = etPhone.text.toString().trim()
            if (!RegexUtils.isMobileExact(phone)) {
                toast("手机号不正确")
                return@click
            }
            authVM.sendSmsCode(phone)
        }
        btnFind.click {
            val phone = etPhone.text.toString().trim()
            val code = etCode.text.toString().trim()
            val psw = etPsw.text.toString().trim()
            val psw2 = etPswAgain.text.toString().trim()
            // All four trimmed fields and the literal 2 go to UserVM.findPassword without being
            // checked here.
            userVM.findPassword(phone, psw, psw2, code, 2)
        }
    }

    override fun initData() {
        AppVM.user.observe(this, {
            etPhone.setText(it?.telephone)
        }, true)
        loadingDialog?.observeState(this, authVM.sendSmsResult, successBlock = {
            btnSend.start()
        })
        // Success alone does not close the screen; the result's value must also be true.
        loadingDialog?.observeState(this, userVM.findPswResult, successBlock = {
            if (userVM.findPswResult.value == true) {
                toast("设置成功")
                finish()
            }
        })
    }
}
