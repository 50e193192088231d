/*
 * Bottom-sheet dialog that shows coupon details in a single text line, with a close icon that
 * dismisses it.
 */
package com.mirorix.common.popup

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirorix.common.R
import com.mirorix.common.bean.RechargeCoupon
import com.mirorix.common.databinding.DialogCouponExplainBinding

class CouponExplainDialog(context: Context, var couponList: ArrayList<RechargeCoupon>) :
    BottomSheetDialog(context, R.style.bottom_sheet_dialog) {
    private val mBinding by lazy {
        DialogCouponExplainBinding.inflate(layoutInflater)
    }

    init {
        setContentView(mBinding.root)
        initView()
    }

    /**
     * Only the first coupon is shown, as name, tag and count, for example "Ride 5元 x 2", so the
     * list needs at least one entry.
     */
    private fun initView() {
        mBinding.tvDetail.text = "${couponList[0].couponName} ${couponList[0].tag}  x ${couponList[0].num}"
        mBinding.cancelIv.setOnClickListener {
            this.dismiss()
        }
    }
}
