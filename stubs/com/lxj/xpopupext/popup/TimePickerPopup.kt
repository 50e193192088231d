// Stand-in for XPopupExt (com.lxj.xpopupext), which no registry serves: written from this app's calls.
package com.lxj.xpopupext.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Calendar

/** A bottom popup with year / month (/ day) wheels limited to the date range. */
class TimePickerPopup(context: Context) : BottomPopupView(context) {
    /**
     * Only YMD and YM exist here; XPopupExt's TimePickerPopup.Mode also offers modes down to
     * hours, minutes and seconds, which this stub cannot show.
     */
    enum class Mode { YMD, YM }

    private var mode = Mode.YMD
    private var date: Calendar = Calendar.getInstance()
    private var start: Calendar? = null
    private var end: Calendar? = null
    private var listener: TimePickerListener? = null
    private val wheels = mutableListOf<WheelView>()

    fun setMode(mode: Mode) = apply { this.mode = mode }
    fun setDefaultDate(date: Calendar) = apply { this.date = date.clone() as Calendar }
    fun setDateRange(start: Calendar?, end: Calendar?) = apply { this.start = start; this.end = end }
    fun setTimePickerListener(listener: TimePickerListener) = apply { this.listener = listener }

    private fun clamp() {
        start?.let { if (date.before(it)) date = it.clone() as Calendar }
        end?.let { if (date.after(it)) date = it.clone() as Calendar }
    }

    private fun yearRange() = (start?.get(Calendar.YEAR) ?: (date.get(Calendar.YEAR) - 50))..(end?.get(Calendar.YEAR) ?: (date.get(Calendar.YEAR) + 50))

    private fun refreshWheels() {
        clamp()
        val years = yearRange().toList()
        val fields = listOf(
            years to years.indexOf(date.get(Calendar.YEAR)),
            (1..12).toList() to date.get(Calendar.MONTH),
            (1..date.getActualMaximum(Calendar.DAY_OF_MONTH)).toList() to date.get(Calendar.DAY_OF_MONTH) - 1
        )
        wheels.forEachIndexed { i, w ->
            w.adapter = ArrayWheelAdapter(fields[i].first)
            w.currentItem = fields[i].second
        }
    }

    private fun onWheel(index: Int, position: Int) {
        when (index) {
            0 -> date.set(Calendar.YEAR, yearRange().first + position)
            1 -> {
                date.set(Calendar.DAY_OF_MONTH, 1)
                date.set(Calendar.MONTH, position)
            }
            else -> date.set(Calendar.DAY_OF_MONTH, position + 1)
        }
        refreshWheels()
        listener?.onTimeChanged(date.time)
    }

    override fun createImplView(parent: ViewGroup): View {
        val pad = XPopupUtils.dp2px(context, 16f)
        fun button(text: String, color: Int, click: (View) -> Unit) = TextView(context).apply {
            this.text = text
            textSize = 16f
            setTextColor(color)
            setPadding(pad, pad, pad, pad)
            setOnClickListener(click)
        }
        val bar = LinearLayout(context).apply {
            addView(button("取消", Color.GRAY) { listener?.onCancel(); dismiss() })
            addView(View(context), LinearLayout.LayoutParams(0, 1, 1f))
            addView(button("确定", Color.parseColor("#FF6400")) { v ->
                dismissWith { listener?.onTimeConfirm(date.time, v) }
            })
        }
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        repeat(if (mode == Mode.YM) 2 else 3) { i ->
            val w = WheelView(context)
            w.isCyclic = false
            w.setOnItemSelectedListener { onWheel(i, it) }
            wheels.add(w)
            row.addView(w, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        refreshWheels()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(bar)
            addView(row)
        }
    }
}
