/*
 * Static explanation screen. It has no view model, so onCreate only sets the title and binds
 * nothing.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.trader.databinding.ActivityGoodsCodeExplainBinding

/** 收货码说明 */
class GoodsCodeExplainActivity : BaseActivity<NoViewModel, ActivityGoodsCodeExplainBinding>() {

    companion object {
        /**
         * Launches with a plain intent; the screen reads no extras.
         */
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, GoodsCodeExplainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // Sets only the toolbar title; all the content comes from the layout.
        setTitle("收货码说明")
    }
}
