/*
 * Provides a reusable two-button dialog whose title, content, button texts and confirm callback
 * are set by callers through setters. Back presses and outside taps cannot close it. The setters
 * write straight into the lazily inflated binding, so they can run before show(); onCreate later
 * attaches that same binding with the values already set. Only the confirm button notifies the
 * listener, and both buttons then dismiss.
 */
package com.mirorix.trader.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import com.mirorix.trader.R
import com.mirorix.trader.databinding.LayoutOrdinaryDialogBinding

class OrdinaryDialog(context: Context) : Dialog(context, R.style.Theme_DefaultDialog) {
    val mBinding: LayoutOrdinaryDialogBinding by lazy {
        LayoutOrdinaryDialogBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Stays null unless set, in which case confirm simply dismisses.
     */
    private var listener: OnOrdinaryClickListener? = null

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        val params: WindowManager.LayoutParams =
            window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = params
        initView()
    }

    private fun initView() {
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        mBinding.tvSure.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            listener?.onSureClick()
            dismiss()
        }
    }

    fun setTitle(title: String) {
        mBinding.tvTitle.text = title
    }

    /**
     * The optional lambda runs on the content TextView after its text is set, for example to
     * change gravity or colour. The default does nothing.
     */
    fun setContent(content: String, apply: TextView.() -> Unit = {}) {
        mBinding.tvContent.text = content
        mBinding.tvContent.apply()
    }

    fun setCancelTxt(cancelTxt: String) {
        mBinding.tvCancel.text = cancelTxt
    }

    fun setSureTxt(sureTxt: String) {
        mBinding.tvSure.text = sureTxt
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    fun setOnOrdinaryClickListener(listener: OnOrdinaryClickListener) {
        this.listener = listener
    }

    interface OnOrdinaryClickListener {
        fun onSureClick()
    }
}
