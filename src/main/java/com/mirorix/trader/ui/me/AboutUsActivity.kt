/*
 * Shows a static about screen that only sets its title; jumpHere opens it with an intent carrying
 * no extras.
 */
package com.mirorix.trader.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.trader.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity<NoViewModel, ActivityAboutUsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {

        setTitle("关于我们")
    }

    companion object{
        /**
         * No new-task flag is added, so the context should be an Activity.
         */
        fun jumpHere(context: Context){
            val intent = Intent(context, AboutUsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
