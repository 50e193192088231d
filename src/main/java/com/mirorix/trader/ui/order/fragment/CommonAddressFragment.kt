/*
 * Shows a vertical list backed by CommonAddressVM: initView binds the view model to the layout and
 * prepares the RecyclerView, and initData asks the view model to load.
 */
package com.mirorix.trader.ui.order.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirorix.common.base.fragment.BaseFragment
import com.mirorix.common.components.address.AddressAdapter
import com.mirorix.trader.databinding.CommonAddressFragmentBinding

class CommonAddressFragment : BaseFragment<CommonAddressVM,CommonAddressFragmentBinding>() {
    companion object{
        /**
         * Takes no arguments, so no bundle is attached to the fragment.
         */
        fun newInstance() = CommonAddressFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.vm = viewModel
        // The list uses a vertical linear layout in the fragment's context, and a fresh
        // AddressAdapter is created with no items passed in here.
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rv.adapter= AddressAdapter()
    }

    override fun initData() {
        viewModel.loadData()
    }


}
