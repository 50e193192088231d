/*
 * A title-only screen with no view model. onCreate sets the title, and jumpHere starts the screen
 * from any context.
 */
package com.mirorix.trader.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.trader.databinding.ActivityFindPwdBinding

class FindPwdActivity : BaseActivity<NoViewModel, ActivityFindPwdBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        setTitle("找回密码")
    }

    companion object {
        /**
         * Starts the screen with a plain explicit intent that carries no extras or flags.
         */
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, FindPwdActivity::class.java))
        }
    }
}
