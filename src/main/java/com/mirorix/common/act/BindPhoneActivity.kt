/*
 * Binds a new phone number. The user first requests an SMS code for the entered number through
 * AuthVM, then submits the number and code through UserVM. Both buttons check the number with
 * RegexUtils.isMobileExact before calling a VM. Results come back through observeState on
 * loadingDialog: a successful send starts the button's countdown, and a successful bind shows a
 * toast and closes the screen.
 */
package com.mirorix.common.act

import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.RegexUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.widget.VerifyCodeButton
import com.mirorix.common.R
import com.mirorix.common.base.activity.BaseTitleBarActivity
import com.mirorix.common.vm.AuthVM
import com.mirorix.common.vm.UserVM

class BindPhoneActivity : BaseTitleBarActivity() {

    // 使用委托延迟初始化
    val authVM: AuthVM by lazy {
        getVM(AuthVM::class.java)
    }

    // 使用委托延迟初始化
    val userVM: UserVM by lazy {
        getVM(UserVM::class.java)
    }

    val oldSmsCode: String by lazy {
        intent.getStringExtra("oldSmsCode") ?: ""
    }

    override fun getBodyLayout(): Int {
        return R.layout.activity_bind_phone
    }

    override fun initView() {
        super.initView()
        titleBar().setup(title = "绑定手机")
        findViewById<VerifyCodeButton>(R.id.tvSend).click {
            val phone = findViewById<EditText>(R.id.etNewPhone).text.toString()
            // An invalid number stops here, so no code request is sent for it.
            if (!RegexUtils.isMobileExact(phone)) {
                toast("手机号不正确")
                return@click
            }
            authVM.sendSmsCode(phone)

        }
        findViewById<TextView>(R.id.tvSubmit).click {
            val phone = findViewById<EditText>(R.id.etNewPhone).text.toString()
            // Only the code is trimmed, and the phone text goes to the check exactly as typed.
            val sms = findViewById<EditText>(R.id.etCode).text.toString().trim()

            if (!RegexUtils.isMobileExact(phone)) {
                toast("手机号不正确")
                return@click
            }
            if (sms.isEmpty()) {
                toast("验证码不能为空")
                return@click
            }
            // Reached only with a number that passed the check and a non-empty code.
            userVM.setPhone(phone, sms,null,2)

        }
    }

    override fun initData() {
        // observeState is called through ?., so if loadingDialog is null neither result is
        // observed. The countdown starts only after the VM reports a successful send, not on the
        // click itself.
        loadingDialog?.observeState(this, authVM.sendSmsResult, onSuccess = {
            findViewById<VerifyCodeButton>(R.id.tvSend).start()
            findViewById<VerifyCodeButton>(R.id.tvSend).disable()
        })
        // A successful bind closes this activity right after the toast.
        loadingDialog?.observeState(this, userVM.setPhoneResult, onSuccess = {
            toast("修改成功")
            finish()
        })
    }
}
