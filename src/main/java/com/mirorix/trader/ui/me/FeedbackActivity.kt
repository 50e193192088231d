/*
 * Screen titled 意见反馈 with no view model. jumpHere starts it from a Context, and onCreate only sets
 * the title, so its content is whatever the ActivityFeedbackBinding layout declares.
 */
package com.mirorix.trader.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.trader.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseActivity<NoViewModel, ActivityFeedbackBinding>() {


    companion object{
        fun jumpHere(context: Context) = context.startActivity(Intent(context, FeedbackActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }


    private fun initView() {
        setTitle("意见反馈")
    }
}
