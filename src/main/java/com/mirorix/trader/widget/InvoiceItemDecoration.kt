/*
 * Groups the invoice rows of a RecyclerView into month sections by comparing each item's date,
 * reformatted to year and month, with the dates of its neighbours. getItemOffsets reserves a gap
 * above the first row of each month. onDraw paints the month label and rounded top and bottom caps
 * around each run of rows. onDrawOver adds thin dividers between rows of the same month. All three
 * go through commonAction, which reads the previous, current and next items from the adapter data
 * and hands their formatted months to a callback.
 */
package com.mirorix.trader.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.TimeUtils
import com.mirorix.trader.R
import com.mirorix.trader.model.InvoiceItem

class InvoiceItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Each date string is parsed to millis and reformatted with the year-month pattern, so two
     * dates in the same month give equal strings. A neighbour that doesn't exist (before position
     * 0, after the last item, or at position -1) gives null.
     */
    private fun commonAction(
        itemPosition: Int,
        itemView: View,
        adapter: BaseQuickAdapter<InvoiceItem, *>,
        action: ((View, String?, String?, String?) -> Unit)? = null,
    ) {
        val item = adapter.data.getOrNull(itemPosition)
        val nextItem = adapter.data.getOrNull(itemPosition + 1)
        val lastItem = adapter.data.getOrNull(itemPosition - 1)
        val lastItemYearMonth =
            lastItem?.date?.run { TimeUtils.millis2String(TimeUtils.string2Millis(this), "yyyy年MM月") }
        val itemYearMonth =
            item?.date?.run { TimeUtils.millis2String(TimeUtils.string2Millis(this), "yyyy年MM月") }
        val nextItemYearMonth =
            nextItem?.date?.run { TimeUtils.millis2String(TimeUtils.string2Millis(this), "yyyy年MM月") }
        action?.invoke(itemView, lastItemYearMonth, itemYearMonth, nextItemYearMonth)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? BaseQuickAdapter<InvoiceItem, *> ?: return
        // Example: for items dated March, March, April, the first and third rows get the 59dp top
        // gap. The first has a null previous month, and the third's month differs from March.
        commonAction(parent.getChildAdapterPosition(view), view, adapter) { _, lastItemYearMonth, itemYearMonth, _ ->
            if (lastItemYearMonth != itemYearMonth && itemYearMonth != null) {
                outRect.top = dp59
            } else {
                // The default implementation leaves all offsets at zero.
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }

    private fun dp2px(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 59dp at density
        // 2.75 gives 162.25 + 0.5, which becomes 162.
        return (dp * scale + 0.5f).toInt()
    }

    private fun sp2px(context: Context, sp: Float): Int {
        val scale = context.resources.displayMetrics.scaledDensity
        return (sp * scale + 0.5f).toInt()
    }

    private val drawableRoundCornerTop by lazy {
        ResourcesCompat.getDrawable(context.resources, R.drawable.bg_top_ffffff_8dp, context.theme)
    }

    private val drawableRoundCornerBottom by lazy {
        ResourcesCompat.getDrawable(context.resources, R.drawable.bg_bottom_ffffff_8dp, context.theme)
    }

    private val dp59 by lazy {
        dp2px(context, 59f)
    }

    private val dp25 by lazy {
        dp2px(context, 25f)
    }

    private val dp19 by lazy {
        dp2px(context, 19f)
    }

    private val dp12 by lazy {
        dp2px(context, 12f)
    }

    private val dp5 by lazy {
        dp2px(context, 5f)
    }

    private val dp1 by lazy {
        dp2px(context, 1f)
    }

    private val sp14 by lazy {
        sp2px(context, 14f)
    }

    private val mPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#F1F1F1")
        }
    }

    private val mTextPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            textSize = sp14.toFloat()
            color = Color.parseColor("#666666")
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + dp12
        val right = parent.width - parent.paddingRight - dp12
        // The month label's baseline sits 25dp above the row, inside the 59dp gap. Its x position
        // of dp12 ignores the parent's padding. The top cap fills the 5dp just above the row.
        commonForEachAction(parent) { view, lastItemYearMonth, itemYearMonth, nextItemYearMonth ->
            if (itemYearMonth != lastItemYearMonth) {
                if (itemYearMonth != null) {
                    c.drawText(itemYearMonth, dp12.toFloat(), view.top - dp25.toFloat(), mTextPaint)
                }
                if (itemYearMonth != null) {
                    drawableRoundCornerTop?.setBounds(left, view.top - dp5, right, view.top)
                    drawableRoundCornerTop?.draw(c)
                }
            }
            // The bottom cap is drawn under the last row of a month, including the final item,
            // whose next month is null.
            if (itemYearMonth != nextItemYearMonth) {
                drawableRoundCornerBottom?.setBounds(left, view.bottom, right, view.bottom + dp5)
                drawableRoundCornerBottom?.draw(c)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The divider is inset 24dp from each padded edge and covers the row's bottom 1dp. It is
        // drawn in onDrawOver so it appears on top of the child.
        val left = parent.paddingLeft + dp12 + dp12
        val right = parent.width - parent.paddingRight - dp12 - dp12
        commonForEachAction(parent) { view, _, itemYearMonth, nextItemYearMonth ->
            if (itemYearMonth == nextItemYearMonth) {
                c.drawRect(left.toFloat(), view.bottom - dp1.toFloat(), right.toFloat(), view.bottom.toFloat(), mPaint)
            }
        }
    }

    private fun commonForEachAction(
        parent: RecyclerView,
        actionOnEach: ((View, String?, String?, String?) -> Unit)? = null,
    ) {
        val adapter = parent.adapter as? BaseQuickAdapter<InvoiceItem, *> ?: return
        val childCount = parent.childCount
        // Only attached children are visited, so decorations are drawn just for the rows currently
        // on screen.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val itemPosition = parent.getChildAdapterPosition(child)
            commonAction(itemPosition, child, adapter, actionOnEach)
        }
    }
}
