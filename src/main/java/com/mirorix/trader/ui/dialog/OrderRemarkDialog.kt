/*
 * A bottom-sheet dialog for an order remark. Its init block fills the text field once from remark.
 * Cancel dismisses without calling onConfirm, while confirm passes the trimmed text, possibly
 * empty, to onConfirm and then dismisses.
 */
package com.mirorix.trader.ui.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirorix.trader.databinding.DialogOrderRemarkBinding

/** 商家备注: edits an order's remark, prefilled with [remark], and hands the text to [onConfirm]. */
class OrderRemarkDialog(context: Context, var remark: String?, var onConfirm: (String) -> Unit) :
    BottomSheetDialog(context, com.mirorix.common.R.style.bottom_sheet_dialog) {
    private val mBinding by lazy { DialogOrderRemarkBinding.inflate(layoutInflater) }

    init {
        setContentView(mBinding.root)
        mBinding.remarkEt.setText(remark)
        mBinding.cancelTv.setOnClickListener { dismiss() }
        mBinding.confirmTv.setOnClickListener {
            onConfirm(mBinding.remarkEt.text.toString().trim())
            dismiss()
        }
    }
}
