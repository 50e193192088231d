// Stand-in for StateLayout (com.lxj.statelayout), which no registry serves: written from this app's calls.
package com.lxj.statelayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/** Wraps its XML children (the content) and switches between them and built-in loading/empty/error views. */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var emptyText: CharSequence = "暂无数据"
    private val stateViews = mutableListOf<View>()

    private fun <V : View> stateView(v: V): V = v.also {
        it.visibility = View.GONE
        stateViews.add(it)
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    private fun label(text: CharSequence) = TextView(context).apply {
        this.text = text
        setTextColor(Color.GRAY)
        textSize = 15f
    }

    private val loadingView by lazy { stateView(ProgressBar(context)) }
    private var emptyView: TextView? = null
    private val errorView by lazy { stateView(label("加载失败")) }

    fun config(emptyText: CharSequence? = null): StateLayout {
        emptyText?.let {
            this.emptyText = it
            emptyView?.text = it
        }
        return this
    }

    private val contentVisibility = HashMap<View, Int>()

    private fun switchTo(target: View?) {
        for (i in 0 until childCount) {
            val c = getChildAt(i)
            c.visibility = when {
                c in stateViews -> if (c === target) View.VISIBLE else View.GONE
                target == null -> contentVisibility.remove(c) ?: c.visibility
                else -> { contentVisibility.getOrPut(c) { c.visibility }; View.GONE }
            }
        }
    }

    fun showContent() = switchTo(null)
    fun showLoading() = switchTo(loadingView)
    fun showEmpty() = switchTo(emptyView ?: stateView(label(emptyText)).also { emptyView = it })
    fun showError() = switchTo(errorView)
}
