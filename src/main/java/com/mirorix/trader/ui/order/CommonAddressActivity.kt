/*
 * Shows the common-address list in a vertical RecyclerView. The view model's data LiveData feeds a
 * CommonAddressAdapter, and loadData is called once after the view is set up.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivityCommonAddressBinding
import com.mirorix.trader.ui.order.adapter.CommonAddressAdapter
import com.mirorix.trader.ui.order.fragment.CommonAddressVM

class CommonAddressActivity : BaseActivity<CommonAddressVM, ActivityCommonAddressBinding>() {

    companion object {
        fun jumpHere(context: Context) {
            val intent = Intent(context, CommonAddressActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is bound before initView, so the layout can use it while the list is
        // built.
        mBinding.vm = viewModel

        initView()

        // Runs after initView, so the observer and adapter exist before loadData sets the first
        // list.
        initData()

    }

    private fun initView() {
        setTitle("常用地址")
        mBinding.vm = viewModel
        mBinding.rv.layoutManager = LinearLayoutManager(this)
        val adapter = CommonAddressAdapter()
        // Each new value replaces the adapter's whole list, and the observer is tied to this
        // activity's lifecycle.
        viewModel.data.observe(this, { adapter.setNewInstance(it) })
        mBinding.rv.adapter = adapter
    }

    private fun initData() {
        // Only requests the load; the list reaches the adapter through the data observer.
        viewModel.loadData()
    }


}
