// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: written from this app's calls.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat

/**
 * A popup is a full-size layer added to the host activity's content view (android.R.id.content):
 * a dim background plus a host frame, placed by the subclass, holding the inflated getImplLayoutId().
 */
abstract class BasePopupView(context: Context) : FrameLayout(context) {
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true
    var hasShadowBg = true
    var isTouchThrough = false
    var animationDuration = 300
    var isLightStatusBar: Boolean? = null
    var offsetX = 0
    var offsetY = 0
    var atPoint: PointF? = null
    protected var host: FrameLayout? = null
        private set
    private var backCallback: OnBackPressedCallback? = null

    open fun getImplLayoutId(): Int = 0
    open fun onCreate() {}

    protected open fun createHost(): FrameLayout = FrameLayout(context)
    protected abstract fun hostParams(): LayoutParams
    protected open fun createImplView(parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(getImplLayoutId(), parent, false)

    private fun activity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    open fun show(): BasePopupView {
        if (parent != null) return this
        val act = activity() ?: return this
        setBackgroundColor(if (hasShadowBg) 0x80000000.toInt() else 0)
        act.findViewById<ViewGroup>(android.R.id.content).addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (host == null) {
            host = createHost().also {
                it.addView(createImplView(it))
                addView(it, hostParams())
            }
            onCreate()
        }
        alpha = 0f
        animate().alpha(1f).setDuration(animationDuration.toLong()).start()
        isLightStatusBar?.let { WindowCompat.getInsetsController(act.window, act.window.decorView)?.isAppearanceLightStatusBars = it }
        if (act is ComponentActivity) {
            backCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (dismissOnBackPressed) dismiss()
                }
            }.also { act.onBackPressedDispatcher.addCallback(it) }
        }
        return this
    }

    /**
     * Removes the popup at once, with no exit animation, unlike XPopup, which animates the popup
     * out before removing it.
     */
    open fun dismiss() {
        val p = parent as? ViewGroup ?: return
        animate().cancel()
        alpha = 1f
        p.removeView(this)
        backCallback?.remove()
        backCallback = null
    }

    /**
     * Runs after straight after the removal above; XPopup runs it only once the dismiss animation
     * has finished.
     */
    fun dismissWith(after: Runnable?) {
        dismiss()
        after?.run()
    }

    /**
     * Only dismisses in this stub; XPopup first hides the soft keyboard if it is showing and then
     * dismisses.
     */
    fun smartDismiss() = dismiss()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val h = host
        val inside = h != null && event.x >= h.x && event.x <= h.x + h.width && event.y >= h.y && event.y <= h.y + h.height
        if (!inside && event.action == MotionEvent.ACTION_DOWN && dismissOnTouchOutside) dismiss()
        return inside || !isTouchThrough
    }
}
