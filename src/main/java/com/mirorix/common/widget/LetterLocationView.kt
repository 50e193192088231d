/*
 * Draws the 26 letters in equal horizontal strips from top to bottom and maps each touch's y
 * position to one strip. The hint and listener are updated only when the touched letter changes.
 * Lifting or cancelling the touch hides the hint and resets the selection.
 */
package com.mirorix.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/** Vertical A–Z index bar: while touched it shows the letter under the finger in the hint view and reports it. */
class LetterLocationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val letters = ('A'..'Z').map { it.toString() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }
    private var hintView: TextView? = null
    private var listener: ((String) -> Unit)? = null
    /**
     * -1 means no letter is selected, so the first touch always counts as a change.
     */
    private var current = -1

    fun setTextView(textView: TextView) {
        hintView = textView
    }

    fun setOnTouchingLetterChangedListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val cell = height.toFloat() / letters.size
        // Each baseline sits textSize/2 below its strip's centre. With height 520 and textSize 30
        // px, each strip is 20 tall and A's baseline is at 25.
        letters.forEachIndexed { i, letter -> canvas.drawText(letter, width / 2f, cell * i + (cell + paint.textSize) / 2, paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            current = -1
            hintView?.visibility = GONE
            return true
        }
        // With height 520, y 130 gives 130/520*26 = 6.5, which truncates to 6, G. coerceIn keeps a
        // finger dragged above or below the view on A or Z.
        val i = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        if (i != current) {
            current = i
            hintView?.text = letters[i]
            hintView?.visibility = VISIBLE
            listener?.invoke(letters[i])
        }
        return true
    }
}
