/*
 * Opens the help-pay detail screen with light status bar text and binds its view model into the
 * layout.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivityHelpPayDetailBinding

class HelpPayDetailActivity : BaseActivity<HelpPayDetailVM, ActivityHelpPayDetailBinding>() {

    companion object {
        fun jumpHere(context: Context) {
            // Starts the screen with no extras, so the view model gets no order or payment data
            // from the intent.
            context.startActivity(Intent(context, HelpPayDetailActivity::class.java))
        }
    }

    override fun setStatusBarDarkFont(): Boolean {
        // Returning false asks the base activity for light status bar text rather than dark text.
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding vm lets layout expressions read HelpPayDetailVM.
        mBinding.vm = viewModel
        initView()
    }

    private fun initView() {

    }
}
