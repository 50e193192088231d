// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: written from this app's calls.
package com.lxj.xpopup

import android.content.Context
import android.graphics.PointF
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView

object XPopup {
    class Builder(private val context: Context) {
        private var animationDuration: Int? = null
        private var dismissOnTouchOutside: Boolean? = null
        private var dismissOnBackPressed: Boolean? = null
        private var isLightStatusBar: Boolean? = null
        private var hasShadowBg: Boolean? = null
        private var isTouchThrough: Boolean? = null
        private var offsetX: Int? = null
        private var offsetY: Int? = null
        private var atPoint: PointF? = null

        fun animationDuration(duration: Int) = apply { animationDuration = duration }
        fun dismissOnTouchOutside(value: Boolean) = apply { dismissOnTouchOutside = value }
        fun dismissOnBackPressed(value: Boolean) = apply { dismissOnBackPressed = value }
        fun isLightStatusBar(value: Boolean) = apply { isLightStatusBar = value }
        fun hasShadowBg(value: Boolean) = apply { hasShadowBg = value }
        fun isTouchThrough(value: Boolean) = apply { isTouchThrough = value }
        fun offsetX(value: Int) = apply { offsetX = value }
        fun offsetY(value: Int) = apply { offsetY = value }
        fun atPoint(point: PointF) = apply { atPoint = point }

        fun asCustom(popup: BasePopupView): BasePopupView {
            animationDuration?.let { popup.animationDuration = it }
            dismissOnTouchOutside?.let { popup.dismissOnTouchOutside = it }
            dismissOnBackPressed?.let { popup.dismissOnBackPressed = it }
            isLightStatusBar?.let { popup.isLightStatusBar = it }
            hasShadowBg?.let { popup.hasShadowBg = it }
            isTouchThrough?.let { popup.isTouchThrough = it }
            offsetX?.let { popup.offsetX = it }
            offsetY?.let { popup.offsetY = it }
            atPoint?.let { popup.atPoint = it }
            return popup
        }

        fun asLoading(title: CharSequence? = null, style: LoadingPopupView.Style = LoadingPopupView.Style.ProgressBar): LoadingPopupView =
            asCustom(LoadingPopupView(context, style).setTitle(title)) as LoadingPopupView
    }
}
