// Stand-in for AndroidKTX (com.lxj.androidktx), which no registry serves: written from this app's calls.
package com.lxj.androidktx.core

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder

fun RecyclerView.vertical(spanCount: Int = 0): RecyclerView {
    layoutManager = if (spanCount > 1) GridLayoutManager(context, spanCount) else LinearLayoutManager(context)
    return this
}

fun RecyclerView.flexbox(): RecyclerView {
    layoutManager = FlexboxLayoutManager(context)
    return this
}

fun RecyclerView.disableItemAnimation(): RecyclerView {
    itemAnimator = null
    return this
}

private class LineDivider(color: Int, private val size: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            c.drawRect(v.left.toFloat(), v.bottom.toFloat(), v.right.toFloat(), (v.bottom + size).toFloat(), paint)
        }
    }
}

fun RecyclerView.divider(color: Int = Color.parseColor("#EEEEEE"), size: Int = 1): RecyclerView {
    for (i in itemDecorationCount - 1 downTo 0) if (getItemDecorationAt(i) is LineDivider) removeItemDecorationAt(i)
    addItemDecoration(LineDivider(color, size))
    return this
}

fun <T> RecyclerView.bindData(data: List<T>, layoutId: Int, bind: (holder: ViewHolder, t: T, position: Int) -> Unit): EasyAdapter<T> {
    if (layoutManager == null) vertical()
    return EasyAdapter(data, layoutId, bind).also { adapter = it }
}

fun <T> EasyAdapter<T>.itemClick(listener: (data: List<T>, holder: RecyclerView.ViewHolder, position: Int) -> Unit): EasyAdapter<T> {
    onItemClick = listener
    return this
}
