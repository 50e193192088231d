/*
 * Opens the cancel-order screen through jumpHere with no extras, binds its CancelOrderVM to the
 * layout, then sets the title and a listener on the radio group.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivityCancelOrderBinding

class CancelOrderActivity : BaseActivity<CancelOrderVM, ActivityCancelOrderBinding>() {

    companion object {
        fun jumpHere(context: Context) {
            val intent = Intent(context, CancelOrderActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before initView so handlers declared in the layout can reach the view model.
        mBinding.vm = viewModel

        initView()

    }

    private fun initView() {
        setTitle("取消订单")
        mBinding.rg.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {

            }
        }

    }


}
