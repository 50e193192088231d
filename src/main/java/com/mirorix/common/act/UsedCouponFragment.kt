/*
 * Shows coupons from CouponVM in a vertical list. initView attaches the adapter, then initData
 * observes the coupon list and requests it with "2", passed as given; an empty or null result puts
 * a placeholder view on the adapter.
 */
package com.mirorix.common.act

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.androidktx.core.getVM
import com.mirorix.common.adapter.UsedCouponAdapter
import com.mirorix.common.base.fragment.BaseFragment
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.common.databinding.FragmentUsedCouponBinding
import com.mirorix.common.utils.getEmptyView
import com.mirorix.common.vm.CouponVM

class UsedCouponFragment : BaseFragment<NoViewModel, FragmentUsedCouponBinding>() {
    /**
     * Created on first access, which happens in initData.
     */
    val couponVM: CouponVM by lazy { getVM(CouponVM::class.java) }
    val adapter = UsedCouponAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = adapter
        }
    }


    override fun initData() {
        couponVM.couponList.observe(this) {
            // The empty view is set before setList so a null or empty result shows the placeholder
            // text instead of a blank list.
            if (it.isNullOrEmpty()) {
                adapter.setEmptyView(getEmptyView(requireContext(), "暂无优惠券"))
            }
            adapter.setList(it)
        }
        // Requested after the observer is attached, so the response is received here.
        couponVM.getAvailableCoupon("2")
    }


    companion object {
        fun newInstance(): UsedCouponFragment {
            return UsedCouponFragment()
        }
    }
}
