// Stand-in for WheelView (com.contrarywind.view), which no registry serves: written from this app's calls.
package com.contrarywind.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import kotlin.math.abs

/** Shows itemsVisibleCount rows of the adapter's items around currentItem; dragging vertically selects. */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var adapter: ArrayWheelAdapter<*>? = null
        set(value) {
            field = value
            currentItem = currentItem
            requestLayout()
            invalidate()
        }
    var isCyclic = true
    var currentItem = 0
        set(value) {
            val n = adapter?.getItemsCount() ?: 0
            field = when {
                n == 0 -> 0
                isCyclic -> ((value % n) + n) % n
                else -> value.coerceIn(0, n - 1)
            }
            invalidate()
        }
    var itemsVisibleCount = 7
        set(value) {
            field = value
            requestLayout()
        }
    private var lineSpacingMultiplier = 1.6f
    private var listener: ((Int) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 16 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private var lastY = 0f
    private var dragged = 0f

    private val itemHeight get() = paint.fontSpacing * lineSpacingMultiplier

    fun setLineSpacingMultiplier(multiplier: Float) {
        lineSpacingMultiplier = multiplier
        requestLayout()
    }

    fun setOnItemSelectedListener(listener: (position: Int) -> Unit) {
        this.listener = listener
    }

    fun onItemSelected() {
        listener?.invoke(currentItem)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = (itemHeight * itemsVisibleCount).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val a = adapter ?: return
        val n = a.getItemsCount()
        if (n == 0) return
        val cy = height / 2f
        val half = itemsVisibleCount / 2
        for (i in -half..half) {
            var idx = currentItem + i
            if (isCyclic) idx = ((idx % n) + n) % n else if (idx !in 0 until n) continue
            paint.color = if (i == 0) Color.BLACK else Color.GRAY
            val y = cy + i * itemHeight - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(a.getItem(idx)?.toString() ?: "", width / 2f, y, paint)
        }
        paint.color = Color.LTGRAY
        canvas.drawLine(0f, cy - itemHeight / 2, width.toFloat(), cy - itemHeight / 2, paint)
        canvas.drawLine(0f, cy + itemHeight / 2, width.toFloat(), cy + itemHeight / 2, paint)
    }

    /**
     * Here a drag moves the wheel only by whole rows while the finger moves, and every lift calls
     * the listener, even a tap with no drag. The library's WheelView also flings with inertia,
     * snaps to a row, and reports the selected item once scrolling stops.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { lastY = event.y; dragged = 0f }
            MotionEvent.ACTION_MOVE -> {
                dragged += lastY - event.y
                lastY = event.y
                while (abs(dragged) >= itemHeight) {
                    currentItem += if (dragged > 0) 1 else -1
                    dragged -= if (dragged > 0) itemHeight else -itemHeight
                }
            }
            MotionEvent.ACTION_UP -> {
                onItemSelected()
                performClick()
            }
        }
        return true
    }
}
