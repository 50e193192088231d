/*
 * Shows a centered recharge-rules dialog that the user cannot dismiss with the back key or an
 * outside tap. It is built from an inflated data-binding layout. The constructor installs the
 * layout and runs initView, which sizes the window and wires both buttons. Confirm opens
 * RechargeActivity and then closes the dialog, while cancel only closes it. The rule text is one
 * span string whose middle part is a link that opens the agreement page in WebActivity.
 */
package com.mirorix.common.popup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.lxj.androidktx.base.WebActivity
import com.mirorix.common.R
import com.mirorix.common.act.RechargeActivity
import com.mirorix.common.databinding.DialogRechargeRuleBinding
import com.blankj.utilcode.util.SpanUtils

class RechargeRuleDialog(c: Context) : Dialog(c, R.style.Theme_DefaultDialog) {

  /**
   * Inflated with no parent, so the setContentView call in init is the one place that attaches it.
   */
  private val mBinding = DataBindingUtil
    .inflate<DialogRechargeRuleBinding>(LayoutInflater.from(context), R.layout.dialog_recharge_rule, null, false)

  init {
    setContentView(mBinding.root)
    setCanceledOnTouchOutside(false)
    setCancelable(false)
    initView()
  }

  private fun initView() {
    // Full width with wrap-content height makes the dialog span the screen and sit vertically
    // centered; the safe calls leave the default layout if there is no window.
    val params = window?.attributes
    params?.height = FrameLayout.LayoutParams.WRAP_CONTENT
    params?.width = FrameLayout.LayoutParams.MATCH_PARENT
    params?.gravity = Gravity.CENTER
    window?.let {
      if (params != null) {
        it.attributes = params
      }
    }
    mBinding.cancelTv.setOnClickListener { dismiss() }
    mBinding.confirmTv.setOnClickListener {
      RechargeActivity.jumpHere(it.context)
      dismiss()
    }

    val span = SpanUtils().append("尊敬的示例应用用户，为保障您的合法权益,\n请您在充值前认真阅读、充分理解")
      .setForegroundColor(Color.parseColor("#333333"))
      .append("《充值协议》")
      .setClickSpan(object : ClickableSpan() {
        // Runs whenever the span is drawn: it gives the link its own color and removes the default
        // underline.
        override fun updateDrawState(ds: TextPaint) {
          super.updateDrawState(ds)
          ds.color = Color.parseColor("#00A2E9")
          ds.isUnderlineText = false
        }

        override fun onClick(view: View) {
          val tv: TextView? = if (view is TextView) view else null
          // A transparent highlight stops the TextView from tinting the background of the tapped
          // link.
          tv?.highlightColor = context.resources.getColor(android.R.color.transparent)
          WebActivity.start(url = "http://agreement.rechargeapp.example/recharge.html")
        }
      })
      .append("的全部内容。\n\n如您同意，请点击“同意”后使用充值功能。")
      .setForegroundColor(Color.parseColor("#333333"))
      .create()
    mBinding.RuleTv.text = span
    // LinkMovementMethod routes taps on the text to the ClickableSpan; without it onClick never
    // fires.
    mBinding.RuleTv.movementMethod = LinkMovementMethod.getInstance()
  }
}
