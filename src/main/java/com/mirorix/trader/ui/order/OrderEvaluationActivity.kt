/*
 * Opens a screen that only sets its title to "订单" and shows its layout. It binds no view model and
 * reads no intent extras.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.trader.databinding.ActivityOrderEvaluationBinding

class OrderEvaluationActivity : BaseActivity<NoViewModel, ActivityOrderEvaluationBinding>() {
    companion object{
        /**
         * Starts the activity with no extras, so no order data reaches it.
         */
        fun jumpHere(context: Context){
            val intent = Intent(context, OrderEvaluationActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView(){
        setTitle("订单")
    }
}
