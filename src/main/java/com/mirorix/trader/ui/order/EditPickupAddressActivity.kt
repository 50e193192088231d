/*
 * Opens the pickup-address edit screen with no extras, binds EditPickupAddressVM to the layout and
 * sets the title. Layout handlers reach the view model's methods, such as the jump to the
 * purchase-address screen, through that binding.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivityEditPickupAddressBinding

class EditPickupAddressActivity :
    BaseActivity<EditPickupAddressVM, ActivityEditPickupAddressBinding>() {

    companion object {
        fun jumpHere(context: Context) {
            val intent = Intent(context, EditPickupAddressActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel

        initView()

    }

    private fun initView() {
        setTitle("取货地址")

    }


}
