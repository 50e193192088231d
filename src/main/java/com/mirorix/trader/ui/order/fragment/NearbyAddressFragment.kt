/*
 * Lists nearby addresses: initView binds NearbyAddressVM to the layout, gives the RecyclerView a
 * vertical layout and an AddressAdapter, and subscribes to the view model's data; initData
 * triggers loadData.
 */
package com.mirorix.trader.ui.order.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirorix.common.base.fragment.BaseFragment
import com.mirorix.common.components.address.AddressAdapter
import com.mirorix.trader.databinding.NearbyAddressFragmentBinding

/**
 * 类描述：附近的地址
 */
class NearbyAddressFragment : BaseFragment<NearbyAddressVM, NearbyAddressFragmentBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.vm = viewModel
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rv.adapter = AddressAdapter().apply {
            // Using viewLifecycleOwner ties this subscription to the fragment's view, so it stops
            // when that view is destroyed rather than when the fragment is.
            viewModel.data.observe(viewLifecycleOwner) {

            }
        }
    }

    override fun initData() {
        viewModel.loadData()
    }


    companion object {
        fun newInstance() = NearbyAddressFragment()
    }


}
