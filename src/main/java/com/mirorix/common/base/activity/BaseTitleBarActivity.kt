/*
 * Loads a fixed title-bar shell layout and, during initView, inflates the subclass's
 * getBodyLayout() into its flActivityBody container. A fakeTitleBar view sits beside the TitleBar,
 * and hideTitleBar, showTitleBar and setStatusBarColor act on the two together.
 */
package com.mirorix.common.base.activity

import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.widthAndHeight
import com.lxj.androidktx.widget.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mirorix.common.R

abstract class BaseTitleBarActivity : AdaptActivity() {
    abstract fun getBodyLayout(): Int

    override fun getLayoutId(): Int {
        return R.layout.activity_base_titlebar
    }

    override fun initView() {
        // The body is inflated without a parent, so its root's layout_ attributes are dropped and
        // the container's defaults apply.
        findViewById<FrameLayout>(R.id.flActivityBody).addView(
                View.inflate(this, getBodyLayout(), null)
        )
        // The left image finishes the activity and is resized to a 40dp square.
        findViewById<TitleBar>(R.id.titleBar).leftImageView().click(100) {
            finish()
        }
        findViewById<TitleBar>(R.id.titleBar).leftImageView().widthAndHeight(ConvertUtils.dp2px(40F), ConvertUtils.dp2px(40F))
    }

    fun setStatusBarColor(color: Int, includeTitleBar: Boolean = true) {
        // Uses the same colour for fakeTitleBar and, if includeTitleBar, the title bar.
        findViewById<View>(R.id.fakeTitleBar).setBackgroundColor(color)
        if (includeTitleBar) findViewById<TitleBar>(R.id.titleBar).setBackgroundColor(color)
    }

    fun titleBar() = findViewById<TitleBar>(R.id.titleBar)

    /**
     * The loading popup is built on first access, reused afterwards, and cannot be dismissed by
     * touching outside it.
     */
    val loadingDialog by lazy {
        XPopup.Builder(this@BaseTitleBarActivity)
                .animationDuration(200)
                .dismissOnTouchOutside(false)
                .asLoading(null, LoadingPopupView.Style.ProgressBar)
    }

    fun hideTitleBar() {
        titleBar().gone()
        findViewById<View>(R.id.fakeTitleBar).gone()
    }

    fun showTitleBar() {
        titleBar().visible()
        findViewById<View>(R.id.fakeTitleBar).visible()
    }
}
