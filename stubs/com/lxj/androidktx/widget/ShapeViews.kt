// Stand-in for AndroidKTX (com.lxj.androidktx), which no registry serves: written from this app's calls.
package com.lxj.androidktx.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

open class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun setup(solidColor: Int): ShapeTextView {
        val bg = (background as? GradientDrawable)?.mutate() as? GradientDrawable ?: GradientDrawable().also {
            it.cornerRadius = maxOf(width, height) / 2f
        }
        bg.setColor(solidColor)
        background = bg
        return this
    }
}

/**
 * Adds nothing to AppCompatEditText in this stub, so no shape background is built from XML
 * attributes, unlike AndroidKTX's ShapeEditText, which draws one.
 */
class ShapeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)
