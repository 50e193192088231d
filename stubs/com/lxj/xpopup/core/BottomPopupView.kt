// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: written from this app's calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

/** Shows the content at the bottom, full width; getPopupHeight() > 0 fixes its height. */
open class BottomPopupView(context: Context) : BasePopupView(context) {
    open fun getPopupHeight(): Int = 0

    override fun hostParams() = LayoutParams(
        LayoutParams.MATCH_PARENT, if (getPopupHeight() > 0) getPopupHeight() else LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
    )
}
