/*
 * Screen with no view model that, once created, only sets its title. Other code opens it through
 * jumpHere from any Context.
 */
package com.mirorix.trader.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.trader.databinding.ActivitySetPayPwdBinding

/*
* 设置支付密码
* */
class SetPayPwdActivity : BaseActivity<NoViewModel, ActivitySetPayPwdBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView(){
        setTitle("设置支付密码")
    }

    companion object {
        /**
         * Uses a plain intent with no extras or flags, so callers pass no data.
         */
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, SetPayPwdActivity::class.java))
        }
    }
}
