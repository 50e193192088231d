/*
 * Asks for the current password before it can be changed. A non-empty entry goes to
 * UserVM.checkCurrentPsw, and a successful check opens UpdatePwdActivity and closes this screen.
 * The forget link opens FindPasswordActivity instead, and it also finishes this screen.
 */
package com.mirorix.trader.ui.login

import android.app.Activity
import android.content.Intent
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.toast
import com.mirorix.common.base.activity.BaseTitleBarActivity
import com.mirorix.common.vm.UserVM
import com.mirorix.trader.R
import kotlinx.android.synthetic.main.activity_input_current_psw.*

class InputCurrentPswdActivity : BaseTitleBarActivity() {

    val userVM: UserVM by lazy { getVM(UserVM::class.java) }

    override fun getBodyLayout(): Int = R.layout.activity_input_current_psw

    override fun initView() {
        super.initView()
        titleBar().setup(title = "修改密码")
        tvForget.click {
            val intent = Intent(this, FindPasswordActivity::class.java)
            // The check is made on the intent, so the flag is always added
            if ((intent as Any) !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            // Finishing here means that pressing back on the reset screen does not return to this
            // one.
            finish()
        }

        btnNext.click {
            val currentPsw = etCurrentPsw.text.toString().trim()
            // The only check is for emptiness after trimming, so input made only of whitespace
            // counts as empty.
            if(currentPsw.isEmpty()) {
                toast("当前密码不能为空")
                return@click
            }
            userVM.checkCurrentPsw(currentPsw)
        }
    }

    override fun initData() {
        // This runs only when the check succeeds. Like the forget link, it adds the new-task flag
        // and then finishes this screen.
        loadingDialog?.observeState(this, userVM.checkCurrPswResult, successBlock = {
            val intent = Intent(this, UpdatePwdActivity::class.java)
            if ((intent as Any) !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            finish()
        })
    }
}
