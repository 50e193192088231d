/*
 * Shows a full-width dialog that only closes through its own controls, since back presses and
 * outside taps are disabled. All three buttons only dismiss it.
 */
package com.mirorix.trader.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.mirorix.trader.R
import com.mirorix.trader.databinding.DialogLogoutBinding

class LogoutDialog(context: Context) : Dialog(context, R.style.Theme_DefaultDialog) {
    /**
     * Public, so callers can reach the views, for example to change texts. It is inflated lazily
     * from the dialog's layoutInflater.
     */
    val mBinding: DialogLogoutBinding by lazy {
        DialogLogoutBinding.inflate(
            layoutInflater
        )
    }

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is attached in onCreate, which runs the first time the dialog is shown, not
        // at construction.
        setContentView(mBinding.root)
        val params: WindowManager.LayoutParams =
            window!!.attributes
        // The width is widened to full screen after setContentView; the height keeps the window's
        // existing value.
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = params
        initView()
    }

    private fun initView() {
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        mBinding.tvSure.setOnClickListener {
            dismiss()
        }

        mBinding.cancelIv.setOnClickListener {
            dismiss()
        }
    }
}
