/*
 * Personal-center screen whose content and clicks live in its layout. onCreate hands
 * PersonalCenterVM to the binding, whose handlers navigate from there.
 */
package com.mirorix.trader.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivityPersonalCenterBinding

class PersonalCenterActivity : BaseActivity<PersonalCenterVM, ActivityPersonalCenterBinding>() {

    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, PersonalCenterActivity::class.java))
        }
    }


    /**
     * Returning false asks the base class for light status-bar icons.
     */
    override fun setStatusBarDarkFont()= false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the user can tap, or the layout's bound handlers have no view model
        // to call.
        mBinding.vm = viewModel
        initView()
    }

    private fun initView() {
    }
}
