/*
 * Shows a bottom sheet with one button that closes it. Unlike the order sheet, it keeps the
 * default cancel behaviour, so back presses and outside taps also close it.
 */
package com.mirorix.trader.ui.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirorix.trader.databinding.DialogSubmitSuccessBinding

class SubmitSuccessDialog(context: Context) : BottomSheetDialog(context, com.mirorix.common.R.style.bottom_sheet_dialog) {
    private val mBinding by lazy { DialogSubmitSuccessBinding.inflate(layoutInflater) }

    init {
        setContentView(mBinding.root)
        initView()
    }

    private fun initView() {
        mBinding.cancelTv.setOnClickListener {
            dismiss()
        }
    }
}
