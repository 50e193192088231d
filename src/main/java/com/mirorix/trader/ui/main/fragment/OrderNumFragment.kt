/*
 * Shows OrderNumVM's list in a vertical RecyclerView: initView binds the view model and feeds its
 * data LiveData to an OrderNumAdapter, and initData has the view model fill that data.
 */
package com.mirorix.trader.ui.main.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.mirorix.common.base.fragment.BaseFragment
import com.mirorix.trader.databinding.FragmentOrderNumBinding
import com.mirorix.trader.ui.main.adapter.OrderNumAdapter

class OrderNumFragment : BaseFragment<OrderNumVM,FragmentOrderNumBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.vm = viewModel
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        val adapter = OrderNumAdapter()
        // Each emitted list replaces the adapter's items; LiveData replays its latest value to a
        // new observer, so loadData may run before or after this line.
        viewModel.data.observe(viewLifecycleOwner,adapter::setNewInstance)
        mBinding.rv.adapter = adapter

    }

    override fun setStatusBarDarkFont(): Boolean {
        return false
    }

    override fun initData() {
        viewModel.loadData()
    }

    companion object{
        fun newInstance(): OrderNumFragment{
            return OrderNumFragment()
        }
    }
}
