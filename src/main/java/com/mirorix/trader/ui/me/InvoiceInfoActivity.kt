/*
 * Screen titled 开发票 bound to InvoiceInfoViewModel. onCreate sets the layout's vm variable to the
 * view model, then calls initView, which only sets the title, and then initData.
 */
package com.mirorix.trader.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivityInvoiceInfoBinding

class InvoiceInfoActivity : BaseActivity<InvoiceInfoVM, ActivityInvoiceInfoBinding>() {

    companion object{
        fun jumpHere(context: Context) = context.startActivity(Intent(context, InvoiceInfoActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        initView()
        initData()
    }


    private fun initView() {
        setTitle("开发票")
    }

    private fun initData() {
    }
}
