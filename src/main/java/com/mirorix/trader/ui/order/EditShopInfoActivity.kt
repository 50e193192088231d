/*
 * Shows the shop info edit screen. It binds its view model into the layout and sets a title with a
 * right-hand text action.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivityEditShopInfoBinding
import com.mirorix.trader.extend.showShortToast

class EditShopInfoActivity : BaseActivity<EditShopInfoVM, ActivityEditShopInfoBinding>() {

    companion object {
        /**
         * Starts the screen from any context with a plain intent that carries no extras.
         */
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, EditShopInfoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        initView()
    }

    private fun initView() {
        setTitle("门店信息")
        // Clicking this right-hand text only shows a toast with the same text; nothing is saved
        // and no screen is opened.
        setTitleRightText(
            "跳过",
            {
                showShortToast("跳过")
            })
    }
}
