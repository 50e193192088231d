// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: written from this app's calls.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.widget.FrameLayout

/**
 * Shows the content in a bubble beside atPoint (right of it in the left half of the screen, left
 * of it otherwise), shifted by offsetX/offsetY, with an arrow pointing at the point.
 */
open class BubbleHorizontalAttachPopupView(context: Context) : BasePopupView(context) {
    var bubbleBgColor = Color.WHITE
        set(v) { field = v; refresh() }
    var bubbleShadowSize = 0
        set(v) { field = v; refresh() }
    var arrowWidth = 0
        set(v) { field = v; refresh() }
    var arrowHeight = 0
        set(v) { field = v; refresh() }
    var arrowRadius = 0
        set(v) { field = v; refresh() }
    private var arrowOnLeft = true
    private val corner = 6 * context.resources.displayMetrics.density

    private fun refresh() {
        val s = bubbleShadowSize
        host?.setPadding(s + if (arrowOnLeft) arrowHeight else 0, s, s + if (arrowOnLeft) 0 else arrowHeight, s)
        host?.invalidate()
    }

    override fun createHost(): FrameLayout = object : FrameLayout(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        init { setWillNotDraw(false) }

        override fun onDraw(canvas: Canvas) {
            paint.color = bubbleBgColor
            if (bubbleShadowSize > 0) paint.setShadowLayer(bubbleShadowSize.toFloat(), 0f, 0f, 0x40000000) else paint.clearShadowLayer()
            val s = bubbleShadowSize.toFloat()
            val a = arrowHeight.toFloat()
            val rect = RectF(s + if (arrowOnLeft) a else 0f, s, width - s - if (arrowOnLeft) 0f else a, height - s)
            paint.pathEffect = null
            canvas.drawRoundRect(rect, corner, corner, paint)
            if (arrowWidth > 0 && arrowHeight > 0) {
                val cy = height / 2f
                val baseX = if (arrowOnLeft) rect.left else rect.right
                val tipX = if (arrowOnLeft) rect.left - a else rect.right + a
                paint.pathEffect = CornerPathEffect(arrowRadius.toFloat())
                canvas.drawPath(Path().apply {
                    moveTo(baseX, cy - arrowWidth / 2f); lineTo(tipX, cy); lineTo(baseX, cy + arrowWidth / 2f); close()
                }, paint)
            }
        }
    }

    override fun hostParams() = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val h = host ?: return
        val p = atPoint ?: return
        val loc = IntArray(2).also { getLocationOnScreen(it) }
        val px = p.x - loc[0]
        val py = p.y - loc[1]
        val onLeft = px < width / 2f
        if (onLeft != arrowOnLeft) { arrowOnLeft = onLeft; refresh() }
        h.translationX = if (onLeft) px + offsetX else px - offsetX - h.width
        h.translationY = (py + offsetY - h.height / 2f).coerceIn(0f, maxOf(0f, (height - h.height).toFloat()))
    }
}
