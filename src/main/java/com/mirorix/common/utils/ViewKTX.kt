/*
 * Builds an empty-state view from layout_empty_order, setting its hint text and icon only when
 * those arguments are given, so otherwise the layout's own values stay.
 */
package com.mirorix.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import com.mirorix.common.R

@SuppressLint("ResourceType")
fun getEmptyView(context:Context, hint:String? = null, @IdRes iconRes:Int? = null):View{
    // Inflated without a parent, so the caller has to attach it.
    val view = View.inflate(context, R.layout.layout_empty_order, null)
    hint?.let {
        view.findViewById<TextView>(R.id.hintTv).text = it
    }
    iconRes?.let {
        view.findViewById<ImageView>(R.id.iconIv).setImageResource(it)
    }
    return view
}
