/*
 * Gates app start on a stored consent flag: check calls onAgree at once when the user_agree
 * preference is true, and otherwise shows this dialog. The dialog links to two agreement pages,
 * exits the process on cancel, and on confirm saves the flag before calling onAgree, so later
 * checks skip the dialog.
 */
package com.mirorix.common.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.lxj.androidktx.base.WebActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.putBoolean
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.mirorix.common.R
import kotlin.system.exitProcess

class PrivacyPopup(context: Context, var onAgree: () -> Unit) : CenterPopupView(context) {

    companion object {
        fun check(context: Context, onAgree: () -> Unit) {
            if (sp().getBoolean("user_agree", false)) {
                onAgree()
            } else {
                // Back press and outside taps are disabled, so the dialog closes only through its
                // two buttons.
                XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(PrivacyPopup(context, onAgree))
                    .show()
            }
        }

        /**
         * Reads the same flag as check, without showing anything.
         */
        fun isAgree(): Boolean = sp().getBoolean("user_agree", false)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy
    }

    override fun onCreate() {
        super.onCreate()
        // Each bracketed title gets the primary color and a click span that opens the matching
        // page in WebActivity.
        SpanUtils.with(findViewById<TextView>(R.id.tvContent))
            .append("请务必认真阅读、充分理解用户协议和隐私政策中的各个条款内容。")
            .appendLine()
            .append("您可点击")
            .append("《用户协议》").setForegroundColor(color(R.color.colorPrimary)).setClickSpan(
                color(R.color.colorPrimary), false, ::openUserAgreement
            )
            .append("和")
            .append("《隐私政策》").setForegroundColor(color(R.color.colorPrimary)).setClickSpan(
                color(R.color.colorPrimary), false, ::openPrivacyPolicy
            )
            .append("了解详细信息。如果您同意，请点击下面的同意按钮开始接受我们的服务。")
            .create()

        findViewById<ShapeTextView>(R.id.tvCancel).click {
            dismiss()
            // Dismiss runs first, then exitProcess ends the app with status 0, and no consent is
            // saved.
            exitProcess(0)
        }
        findViewById<ShapeTextView>(R.id.tvConfirm).click {
            sp().putBoolean("user_agree", true)
            onAgree()
            dismiss()
        }
    }

    private fun openUserAgreement(view: View) {
        WebActivity.start(
            url = "https://agreement.provider.example/use_registered.html"
        )
    }

    private fun openPrivacyPolicy(view: View) {
        WebActivity.start(
            url = "http://agreement.provider.example/privacy.html"
        )
    }
}
