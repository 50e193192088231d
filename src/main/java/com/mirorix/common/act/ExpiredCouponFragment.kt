/*
 * Lists coupons from CouponVM's couponList, requested with the argument "3", through a
 * UsedCouponAdapter as one tab of CouponManagerActivity.
 */
package com.mirorix.common.act

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.androidktx.core.getVM
import com.mirorix.common.adapter.UsedCouponAdapter
import com.mirorix.common.base.fragment.BaseFragment
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.common.databinding.FragmentExpiredCouponBinding
import com.mirorix.common.utils.getEmptyView
import com.mirorix.common.vm.CouponVM

class ExpiredCouponFragment : BaseFragment<NoViewModel, FragmentExpiredCouponBinding>() {
    val couponVM by lazy { getVM(CouponVM::class.java) }
    val adapter = UsedCouponAdapter()

    companion object {
        fun newInstance(): ExpiredCouponFragment {
            return ExpiredCouponFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rv.adapter = adapter
    }

    override fun initData() {

        // On a null or empty result, the empty view with "暂无优惠券" is set before the list is passed
        // on, so the adapter shows that view instead of rows.
        couponVM.couponList.observe(this) {
            if (it.isNullOrEmpty()) {
                adapter.setEmptyView(getEmptyView(requireContext(), "暂无优惠券"))
            }
            adapter.setList(it)
        }
        couponVM.getAvailableCoupon("3")
    }
}
