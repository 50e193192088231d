/*
 * Lists unused coupons: initView binds UnusedCouponVM, sets a vertical layout and an
 * UnusedCouponAdapter that observes the view model's data, and initData calls loadData.
 */
package com.mirorix.trader.ui.order.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirorix.common.base.fragment.BaseFragment
import com.mirorix.trader.databinding.FragmentUnusedCouponBinding
import com.mirorix.trader.ui.order.adapter.UnusedCouponAdapter

/**
 * 类描述：未使用优惠券列表
 */
class UnusedCouponFragment :BaseFragment<UnusedCouponVM, FragmentUnusedCouponBinding>(){

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.vm = viewModel
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rv.adapter = UnusedCouponAdapter().apply {

            viewModel.data.observe(viewLifecycleOwner) {
                // LiveData delivers its latest value to a new observer, so a recreated view
                // receives the last loaded list here even before loadData runs again.
                setNewInstance(it)
            }
        }
    }

    override fun initData() {
        viewModel.loadData()
    }


    companion object {
        fun newInstance() = UnusedCouponFragment()
    }

}
