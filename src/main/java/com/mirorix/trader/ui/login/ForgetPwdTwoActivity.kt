/*
 * Second step of the forgot-password flow. It binds ForgotPwdVM to the layout and clears the
 * title, and jumpHere starts the screen from any context.
 */
package com.mirorix.trader.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivityForgetPwdTwoBinding

class ForgetPwdTwoActivity: BaseActivity<ForgotPwdVM, ActivityForgetPwdTwoBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding vm exposes ForgotPwdVM.toFinish to the layout, and toFinish opens
        // UpdatePwdActivity.
        mBinding.vm = viewModel
        initView()
    }

    private fun initView() {
        setTitle("")
    }

    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, ForgetPwdTwoActivity::class.java))
        }
    }
}
