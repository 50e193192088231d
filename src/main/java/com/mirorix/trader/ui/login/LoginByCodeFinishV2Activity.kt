/*
 * Verification code screen bound to LoginVM. When the code view reports a full code, the code is
 * stored in viewModel.code and then loginByCode runs with this activity.
 */
package com.mirorix.trader.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivityLoginByCodeFinishV2Binding
import com.wynsbin.vciv.VerificationCodeInputView

/**
 * 验证码输入界面
 */
class LoginByCodeFinishV2Activity : BaseActivity<LoginVM, ActivityLoginByCodeFinishV2Binding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        setTitle("")
        // Setting vm on the binding lets the layout bind to the same LoginVM instance.
        mBinding.vm = viewModel
        mBinding.vcivCode.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onComplete(code: String?) {
                // A null completed code is ignored, so no login is tried.
                code?.let {
                    viewModel.code.value = it
                    viewModel.loginByCode(this@LoginByCodeFinishV2Activity)
                }
            }

            override fun onInput() {}
        })
    }

    companion object {
        fun jumpHere(context: Context) {
            // No extras are passed, so everything this screen needs must already be reachable
            // through LoginVM.
            context.startActivity(Intent(context, LoginByCodeFinishV2Activity::class.java))
        }
    }

}
