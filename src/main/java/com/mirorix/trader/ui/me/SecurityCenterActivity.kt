/*
 * Security-center screen built on the binding base class. It exposes its view model to the layout
 * and sets the screen title in code.
 */
package com.mirorix.trader.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivitySecurityCenterBinding

class SecurityCenterActivity : BaseActivity<SecurityCenterVM, ActivitySecurityCenterBinding>() {

    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, SecurityCenterActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's vm variable gets the view model so its bindings can call SecurityCenterVM.
        mBinding.vm = viewModel
        initView()
    }

    private fun initView() {
        setTitle("安全中心")
    }
}
