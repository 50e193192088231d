/*
 * Bottom-sheet dialog that breaks an order's fee into distance charge, insurance, tip, discount
 * and total, each with a 元 suffix. The source string decides which footer row is visible. The
 * confirm button hands control back through onClickOrder without closing the dialog, so the caller
 * decides when to dismiss it.
 */
package com.mirorix.common.popup

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.mirorix.common.R
import com.mirorix.common.act.PriceStandardActivity
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.databinding.DialogFeeInfoBinding

/**
 * 费用明细界面
 */
class FeeInfoDialog(
    context: Context,
    var orderBean: OrderBean,
    var source: String = "",
    var onClickOrder: () -> Unit
) : BottomSheetDialog(context, R.style.bottom_sheet_dialog) {
    private val mBinding by lazy {
        DialogFeeInfoBinding.inflate(layoutInflater)
    }

    init {
        setContentView(mBinding.root)
        initView()
    }

    private fun initView() {
        // Only the exact value "detail" shows the total row; any other source, including the
        // default empty string, shows the order row.
        if (source=="detail"){
            mBinding.llOrder.gone()
            mBinding.llTotal.visible()
        }else{
            mBinding.llOrder.visible()
            mBinding.llTotal.gone()
        }
        var distanceAmount = orderBean?.distanceAmount
        // A null or empty amount falls back to "0", so the text reads "0元" rather than "元" or
        // "null元"; "12.5" reads "12.5元".
        if (distanceAmount.isNullOrEmpty()) distanceAmount = "0"
        mBinding.tvDistanceAmount.text = "${distanceAmount}元"

        mBinding.tvEnsurePriceFee.text = "${orderBean?.insuranceAmount?:0}元"

        var tip: String? = orderBean?.tip
        if (tip.isNullOrEmpty()) tip = "0"
        mBinding.tvTips.text = "${tip}元"

        mBinding.priceTv.text = "${orderBean?.orderAmount?:0}元"
        mBinding.tvTotalPrice.text = "${orderBean?.orderAmount?:0}元"

        mBinding.tvDiscount.text ="${orderBean?.discountAmount?:0}元"

        mBinding.cancelTv.setOnClickListener {
            this.dismiss()
        }
        mBinding.tvOk.setOnClickListener {
            onClickOrder.invoke()
        }
        mBinding.priceStandardTv.setOnClickListener {
            PriceStandardActivity.jumpHere(context)
        }
    }
}
