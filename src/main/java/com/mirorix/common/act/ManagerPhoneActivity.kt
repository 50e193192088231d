/*
 * Verifies the user's current phone number by SMS code before moving on to bind a new number. The
 * send button requests a code for the stored phone, and submit passes the entered code to
 * setPhone. Each result is observed in initData through the loading dialog, so initView's clicks
 * only trigger requests.
 */
package com.mirorix.common.act

import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.start
import com.lxj.androidktx.core.toast
import com.mirorix.common.R
import com.mirorix.common.base.activity.BaseTitleBarActivity
import com.mirorix.common.vm.AppVM
import com.mirorix.common.vm.AuthVM
import com.mirorix.common.vm.UserVM
import kotlinx.android.synthetic.main.activity_manager_phone.*

class ManagerPhoneActivity : BaseTitleBarActivity() {

    val authVM by lazy { getVM<AuthVM>() }

    val userVM by lazy { getVM<UserVM>() }

    override fun getBodyLayout(): Int {
        return R.layout.activity_manager_phone
    }

    override fun initView() {
        super.initView()

        titleBar().setup(titleText = "修改手机号")


        // A null user leaves the label's text null.
        tvCurrPhone.text = AppVM.user.value?.getSecretPhone()

        tvSend.click {
            // A missing user or phone sends an empty string.
            authVM.sendSmsCode(AppVM.user.value?.telephone ?: "")
        }

        tvSubmit.click {
            val code = etCode.text.toString().trim()
            // The value is trimmed first, so whitespace-only input also counts as empty.
            if (code.isNullOrEmpty()) {
                toast("验证码不能为空")
                return@click
            }
            userVM.setPhone(oldSmsCode = code, updateType = 1)
        }

        tvTips.click {
            start<MyCustomerServiceActivity>()
        }
    }

    override fun initData() {
        // When the code is sent, start() is called on the send button and then the button is
        // disabled.
        loadingDialog?.observeState(
            this,
            authVM.sendSmsResult,
            success = {
                tvSend.start()
                tvSend.disable()
            })

        //修改手机号
        loadingDialog?.observeState(
            this,
            userVM.setPhoneResult,
            success = {
                val oldCode = etCode.text.toString().trim()
                start<BindPhoneActivity>(bundle = arrayOf("oldSmsCode" to oldCode))
                finish()
            }
        )
    }

}
