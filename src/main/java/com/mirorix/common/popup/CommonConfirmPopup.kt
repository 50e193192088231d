/*
 * Shows a centered confirmation popup whose title, message, button labels and colors come from the
 * constructor properties, which onCreate reads. Null or empty text keeps the layout's own text,
 * except the title, which is hidden instead. The left button always closes the popup after running
 * its callback. The right button closes it only when dismissOnRightClick is true, so a caller can
 * keep the popup open after confirming.
 */
package com.mirorix.common.popup

import android.content.Context
import android.widget.TextView
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.xpopup.core.CenterPopupView
import com.mirorix.common.R

/**
 * @description 通用确认弹窗
 */
class CommonConfirmPopup(
    context: Context,
    var title: String? = null,
    var content: String? = null,
    var contentColor: Int? = null,
    var leftText: String? = null,
    var rightTextColor: Int? = null,
    var hideLeft: Boolean = false,
    var rightText: String? = null,
    var dismissOnRightClick: Boolean = true,
    var onLeftClick: (() -> Unit)? = null,
    var onRightClick: (() -> Unit)? = null
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_common_confirm

    override fun onCreate() {
        super.onCreate()
        // A null or empty title hides the title view rather than leaving a blank line above the
        // message.
        if (!title.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvTitle).text = title
        } else findViewById<TextView>(R.id.tvTitle).gone()
        if (!content.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvContent).text = content
        }
        if (contentColor != null) {
            findViewById<TextView>(R.id.tvContent).setTextColor(contentColor!!)
        }
        if (!leftText.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvLeft).text = leftText
        }
        if (hideLeft) {
            findViewById<TextView>(R.id.tvLeft).gone()
        }
        if (!rightText.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvRight).text = rightText
        }

        if (rightTextColor != null) {
            findViewById<TextView>(R.id.tvRight).setTextColor(rightTextColor!!)
        }
        findViewById<TextView>(R.id.tvLeft).click {
            onLeftClick?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tvRight).click {
            onRightClick?.invoke()
            if (dismissOnRightClick) {
                dismiss()
            }
        }
    }

    override fun getMaxWidth(): Int {
        return 0
    }

}
