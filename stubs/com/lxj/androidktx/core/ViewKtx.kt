// Stand-in for AndroidKTX (com.lxj.androidktx), which no registry serves: written from this app's calls.
package com.lxj.androidktx.core

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat

fun View.click(duration: Long = 300, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= duration) {
            last = now
            action(it)
        }
    }
}

fun View.gone() { visibility = View.GONE }
fun View.visible() { visibility = View.VISIBLE }
fun View.invisible() { visibility = View.INVISIBLE }
fun View.visibleOrGone(show: Boolean) { visibility = if (show) View.VISIBLE else View.GONE }

fun View.enable() { isEnabled = true; alpha = 1f }
fun View.disable() { isEnabled = false; alpha = 0.5f }

private fun View.setEnabledDeep(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).setEnabledDeep(enabled)
}

fun View.enableAll() = setEnabledDeep(true)
fun View.disableAll() = setEnabledDeep(false)

fun View.height(height: Int): View {
    val lp = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    lp.height = height
    layoutParams = lp
    return this
}

fun View.widthAndHeight(width: Int, height: Int): View {
    val lp = layoutParams ?: ViewGroup.LayoutParams(width, height)
    lp.width = width
    lp.height = height
    layoutParams = lp
    return this
}

fun View.color(id: Int): Int = ContextCompat.getColor(context, id)

fun TextView.sizeDrawable(size: Int, startDrawable: Int = 0): TextView {
    val d = if (startDrawable == 0) null else ContextCompat.getDrawable(context, startDrawable)?.apply { setBounds(0, 0, size, size) }
    val c = compoundDrawablesRelative
    setCompoundDrawablesRelative(d, c[1], c[2], c[3])
    return this
}

fun EditText.showPassword() {
    transformationMethod = HideReturnsTransformationMethod.getInstance()
    setSelection(text?.length ?: 0)
}

fun EditText.hidePassword() {
    transformationMethod = PasswordTransformationMethod.getInstance()
    setSelection(text?.length ?: 0)
}
