/*
 * First step of the forgot-password flow. It binds ForgotPwdVM to the layout and clears the title,
 * and jumpHere starts the screen from any context.
 */
package com.mirorix.trader.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivityForgetPwdOneBinding

class ForgetPwdOneActivity : BaseActivity<ForgotPwdVM, ActivityForgetPwdOneBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding vm lets the layout reach ForgotPwdVM, whose toNextStep opens
        // ForgetPwdTwoActivity.
        mBinding.vm = viewModel
        initView()
    }

    private fun initView() {
        setTitle("")
    }

    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, ForgetPwdOneActivity::class.java))
        }
    }
}
