/*
 * Presents a bottom sheet that the user cannot dismiss with back or an outside tap. Two text
 * options each open an activity and then close the sheet. The close icon only closes it.
 */
package com.mirorix.trader.ui.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirorix.trader.databinding.DialogAddOrderBinding
import com.mirorix.trader.ui.order.PlaceOrderActivity
import com.mirorix.trader.ui.order.UsageNotesActivity

/**
 * describe: 添加订单弹窗
 */
class AddOrderDialog(context: Context) : BottomSheetDialog(context, com.mirorix.common.R.style.bottom_sheet_dialog) {

    /**
     * Inflated on first access, which happens in init when setContentView reads mBinding.root.
     */
    private val mBinding: DialogAddOrderBinding by lazy {
        DialogAddOrderBinding.inflate(layoutInflater)
    }

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The content is attached at construction rather than in onCreate, so click listeners are
        // wired before the sheet is shown.
        setContentView(mBinding.root)
        initView()
    }

    private fun initView() {
        mBinding.otherOrderTv.setOnClickListener {
            // The clicked view's context starts the activity, and the sheet is dismissed
            // afterwards.
            UsageNotesActivity.jumpHere(it.context)

            dismiss()
        }

        mBinding.sendOrderTv.setOnClickListener {
            PlaceOrderActivity.jumpHere(it.context)

            dismiss()
        }

        mBinding.cancelIv.setOnClickListener {
            dismiss()
        }
    }
}
