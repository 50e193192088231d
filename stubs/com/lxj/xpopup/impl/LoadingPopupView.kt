// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: written from this app's calls.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/** A centred dark box with a ProgressBar and an optional title. */
class LoadingPopupView(context: Context, val style: Style = Style.ProgressBar) : CenterPopupView(context) {
    /**
     * Only ProgressBar exists here and the style is stored but never read; XPopup's
     * LoadingPopupView also has a Spinner style and uses the style to choose its indicator.
     */
    enum class Style { ProgressBar }

    private var title: CharSequence? = null
    private var titleView: TextView? = null

    fun setTitle(title: CharSequence?): LoadingPopupView {
        this.title = title
        titleView?.let { applyTitle(it) }
        return this
    }

    private fun applyTitle(tv: TextView) {
        tv.text = title
        tv.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun createImplView(parent: ViewGroup): View {
        val pad = XPopupUtils.dp2px(context, 20f)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = XPopupUtils.dp2px(context, 10f).toFloat()
            }
            addView(ProgressBar(context))
            titleView = TextView(context).apply {
                setTextColor(Color.WHITE)
                textSize = 14f
                setPadding(0, pad / 2, 0, 0)
                applyTitle(this)
            }
            addView(titleView)
        }
    }
}
