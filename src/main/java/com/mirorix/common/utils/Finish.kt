package com.mirorix.common.utils

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils

/** Finishes the Activity that a Context (a view's, usually) belongs to. */
fun Context.finish() {
    ActivityUtils.getActivityByContext(this)?.finish()
}

@JvmName("finishContext")
fun finish(context: Context) = context.finish()
