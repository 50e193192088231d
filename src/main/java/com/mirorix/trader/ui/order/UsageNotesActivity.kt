/*
 * Shows a screen with a fixed title and opens through jumpHere with no extras. onCreate sets the
 * binding's vm before initView runs, so layout expressions can reach UsageNotesVM as soon as the
 * view is bound.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivityUsageNotesBinding

class UsageNotesActivity : BaseActivity<UsageNotesVM, ActivityUsageNotesBinding>() {
    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, UsageNotesActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        initView()
    }

    private fun initView() {
        setTitle("使用须知")
        mBinding.rg.setOnCheckedChangeListener { group, checkedId ->
            when (group.checkedRadioButtonId) {
            }
        }
    }
}
