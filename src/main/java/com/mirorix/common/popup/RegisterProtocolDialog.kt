/*
 * Shows a centered, screen-wide dialog with a caller-supplied title and body text, and the user
 * cannot dismiss it with the back key or an outside tap. The constructor inflates and installs the
 * layout, then calls initView. The cancelIv button is the only control that closes the dialog.
 */
package com.mirorix.common.popup

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.mirorix.common.R
import com.mirorix.common.databinding.DialogRegisterProtocolBinding

class RegisterProtocolDialog(c: Context, var title: String, var text: String) : Dialog(c, R.style.Theme_DefaultDialog){

    private val mBinding = DataBindingUtil
        .inflate<DialogRegisterProtocolBinding>(LayoutInflater.from(context), R.layout.dialog_register_protocol, null, false)

    init {
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }

    private fun initView() {
        val params = window?.attributes
        params?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        params?.width = FrameLayout.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.CENTER
        window?.let {
            if (params != null) {
                it.attributes = params
            }
        }

        mBinding.cancelIv.setOnClickListener { dismiss() }
        // findViewById works here because setContentView already ran in init. title and text are
        // copied into the views once, so assigning the var properties later does not update what
        // is shown.
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.RuleTv).text = text
    }
}
