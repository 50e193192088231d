package com.mirorix.trader.ui.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirorix.trader.databinding.DialogSubmitSuccessBinding

// 2131821696: style resource id of the bottom sheet theme
class SubmitSuccessDialog(context: Context) : BottomSheetDialog(context, 2131821696) {
    private val mBinding by lazy { DialogSubmitSuccessBinding.inflate(layoutInflater) }

    /**
     * Cancelability is left unchanged, so back press and outside taps can close this sheet.
     */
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
