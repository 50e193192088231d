/*
 * Runs the search screen: it binds SearchVM to the layout, gives the RecyclerView a linear layout
 * manager, and then asks the view model to load its list.
 */
package com.mirorix.trader.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivitySearchBinding

class SearchActivity :
    BaseActivity<SearchVM, ActivitySearchBinding>() {
    companion object {
        /**
         * Starts the screen from any Context with a plain explicit Intent that carries no extras.
         */
        fun jumpHere(context: Context) =
            context.startActivity(Intent(context, SearchActivity::class.java))
    }

    override fun setStatusBarDarkFont() = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        // Sets the layout manager before loadData so the RecyclerView can lay out rows once the
        // data arrives.
        initView()
        initData()
    }

    private fun initData() {
        viewModel.loadData()
    }

    private fun initView() {
        mBinding.run {
            vm = viewModel
            rv.layoutManager = LinearLayoutManager(this@SearchActivity)
        }
    }
}
