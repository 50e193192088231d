// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: written from this app's calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

/** Shows the content centred; getMaxWidth() > 0 caps its width. */
open class CenterPopupView(context: Context) : BasePopupView(context) {
    open fun getMaxWidth(): Int = 0

    override fun createHost(): FrameLayout = object : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val max = getMaxWidth()
            super.onMeasure(
                if (max > 0) MeasureSpec.makeMeasureSpec(minOf(max, MeasureSpec.getSize(widthMeasureSpec)), MeasureSpec.AT_MOST)
                else widthMeasureSpec, heightMeasureSpec
            )
        }
    }

    override fun hostParams() = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
}
