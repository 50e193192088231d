// Stand-in for AndroidKTX (com.lxj.androidktx), which no registry serves: written from this app's calls.
package com.lxj.androidktx.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils

/** A bar with a left image, a centred title and a right text, built in code. */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val leftImage = ImageView(context)
    private val titleView = TextView(context)
    private val rightText = TextView(context)

    init {
        val pad = ConvertUtils.dp2px(12f)
        minimumHeight = ConvertUtils.dp2px(48f)
        leftImage.setPadding(pad, 0, pad, 0)
        leftImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        titleView.textSize = 17f
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.maxLines = 1
        rightText.textSize = 15f
        rightText.gravity = Gravity.CENTER
        rightText.setPadding(pad, 0, pad, 0)
        rightText.visibility = View.GONE
        addView(leftImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(rightText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun leftImageView(): ImageView = leftImage
    fun rightTextView(): TextView = rightText

    fun setup(
        leftImageRes: Int = 0,
        leftText: CharSequence? = null,
        title: CharSequence? = null,
        rightTitle: CharSequence? = null,
        right: CharSequence? = null,
        titleText: CharSequence? = null
    ): TitleBar {
        if (leftImageRes != 0) leftImage.setImageResource(leftImageRes)
        // In this stub leftText is only used as the left image's content description and never
        // appears on screen, unlike AndroidKTX's TitleBar, which shows a left text.
        if (leftText != null) leftImage.contentDescription = leftText
        (title ?: titleText)?.let { titleView.text = it }
        (rightTitle ?: right)?.let {
            rightText.text = it
            rightText.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        return this
    }

    fun setupTitle(titleText: CharSequence, textColor: Int? = null): TitleBar {
        titleView.text = titleText
        textColor?.let { titleView.setTextColor(it) }
        return this
    }
}
